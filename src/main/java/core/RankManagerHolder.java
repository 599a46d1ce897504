package core;

/** Holds the one RankManager. */
public abstract class RankManagerHolder {
    public static final RankManager instance = new RankManager();
}
