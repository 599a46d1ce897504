package app.listener;

/** Row tap listener of the app's RecyclerView adapters: gets the tapped position. */
public interface OnItemClickListener {
    void onItemClick(int position);
}
