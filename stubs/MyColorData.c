/*
 * Stand-in for the app's native library libMyColorData, which the first commit loads in MainApplication
 * but does not hold. It backs the three native methods of com.melnelia.belralor.data.CommonConfigManager:
 * DecodeString decodes nothing (it answers "", so decodeConfigValue keeps its input), EncodeString hands its
 * input back, and IsValidPack, the package check that gates the calculations, answers false.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_melnelia_belralor_data_CommonConfigManager_DecodeString(JNIEnv *env, jobject self, jstring pkg, jstring text)
{
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL
Java_com_melnelia_belralor_data_CommonConfigManager_EncodeString(JNIEnv *env, jobject self, jstring pkg, jstring text)
{
    return text;
}

JNIEXPORT jboolean JNICALL
Java_com_melnelia_belralor_data_CommonConfigManager_IsValidPack(JNIEnv *env, jobject self, jstring pkg)
{
    return JNI_FALSE;
}
