package com.melnelia.belralor;

import com.melnelia.belralor.data.CommonConfigManager;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.pay.DebugState;
import app.pay.PayHandler;
import app.pay.UserSession;
import app.passage.ConfigHolder;
import app.user.UserInfo;

/**
 * Test code alone opens the app's gates: a CommonConfigManager whose package check answers true, put into every
 * static of ConfigHolder, and a signed-in user with a year of VIP. restore() puts back what the app had.
 */
public final class TestGates {
    private static CommonConfigManager original;

    /** The installed config with the same state as the app's one; only IsValidPack differs. */
    static final class PassingConfig extends CommonConfigManager {
        @Override
        public boolean IsValidPack(String packageName) {
            return true;
        }
    }

    private TestGates() {
    }

    public static void passPackageCheck() throws Exception {
        if (original == null) {
            original = ConfigHolder.instance;
        }
        PassingConfig passing = new PassingConfig();
        for (Class<?> c = CommonConfigManager.class; c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    f.set(passing, f.get(original));
                }
            }
        }
        setConfig(passing);
    }

    /** A signed-in user whose VIP runs for another year. */
    public static void signInAsVip() {
        UserInfo user = UserSession.current;
        user.loggedIn = true;
        user.nickName = "测试用户";
        PayHandler pay = DebugState.instance;
        pay.hasTimedVip = true;
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, 1);
        pay.vipExpireDate = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    public static void restore() throws Exception {
        if (original != null) {
            setConfig(original);
            original = null;
        }
        UserInfo user = UserSession.current;
        user.loggedIn = false;
        user.nickName = "未登录";
        PayHandler pay = DebugState.instance;
        pay.hasTimedVip = false;
        pay.isForeverVip = false;
        pay.vipExpireDate = "";
    }

    private static void setConfig(CommonConfigManager config) throws Exception {
        for (Field f : ConfigHolder.class.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) && f.getType() == CommonConfigManager.class) {
                f.set(null, config);
            }
        }
    }
}
