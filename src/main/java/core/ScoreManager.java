package core;

/** The signed-in user's points: those the ranking gives them, 0 while they are not in it. */
public class ScoreManager {
    public static final ScoreManager instance = new ScoreManager();

    public int getScore() {
        RankItem item = RankManagerHolder.instance.getMyItem();
        return item == null ? 0 : item.score;
    }
}
