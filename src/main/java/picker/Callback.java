package picker;

/** Answer of a ChoiceDialog list chooser: gets the position of the chosen row. */
public abstract class Callback {
    public abstract void onItemSelected(int position);
}
