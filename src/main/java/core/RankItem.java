package core;

/** One row of the ranking: a user and the points (积分) that place it. */
public class RankItem {
    public String uid;
    public String nick;
    public String headImg;
    public int score;
}
