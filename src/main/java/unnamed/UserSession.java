/*
 * Holds the signed-in user's id, email, name and role, the value AppStore.userState publishes
 * after a sign-in.
 */
package unnamed;

/** The signed-in user. */
public final class UserSession {
    public final String id;
    public final String email;
    public final String name;
    public final String role;

    public UserSession(String id, String email, String name, String role) {
        this.id = id;
        this.email = email;
        this.name = name;
        this.role = role;
    }
}
