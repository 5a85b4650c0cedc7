package unnamed;

/** Stand-in for the profile installer's diagnostics callback. */
public interface ProfileCallback {
    void onCompressedProfile();
}
