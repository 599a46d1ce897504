package j;

/**
 * Another name of files.FileStore.
 */
public class FileStore extends files.FileStore {
}
