package app.ads;

/**
 * Lazily created, process-wide holder of one initialized flag, built with double-checked locking.
 * volatile on instance makes the finished object visible to other threads, and the flag starts as
 * false.
 */
public final class SingletonFlag
{
    public volatile static SingletonFlag instance;
    public boolean initialized;

    public static SingletonFlag getInstance()
    {
        if (instance == null)
        {
            synchronized (SingletonFlag.class)
            {
                if (instance == null)
                {
                    SingletonFlag flag = new SingletonFlag();
                    flag.initialized = false;
                    instance = flag;
                }
            }
        }
        return instance;
    }
}
