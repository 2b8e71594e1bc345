package unnamed;

/** Marks a screen drawn on the dark theme: the pro plan preview colours itself dark inside one. */
public interface DarkThemeActivity {
}
