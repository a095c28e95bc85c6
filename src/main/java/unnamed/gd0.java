package unnamed;

/** SingletonManager's base; its members appear nowhere in this program. */
public class gd0 {
}
