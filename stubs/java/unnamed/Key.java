package unnamed;

/** Stand-in for the runtime's observation key: the scope whose state reads are watched. */
public class Key {
}
