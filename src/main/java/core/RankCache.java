package core;

import java.util.Vector;

/** The last ranking the server sent, best first (RankItem rows); empty until one arrives. */
public abstract class RankCache {
    public static final Vector<RankItem> list = new Vector<>();
}
