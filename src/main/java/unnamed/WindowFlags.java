/*
 * Immutable, value-compared set of window settings built from focusability, a secure mode and a
 * clipping switch.
 */
package unnamed;

public final class WindowFlags {

    public final int flags;
    public final boolean inheritSecure;
    public final boolean navigable;
    public final boolean focusable;
    public final boolean touchable;
    public final int layoutType;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WindowFlags)) return false;
        WindowFlags that = (WindowFlags) o;
        return (flags == that.flags) &&
                (inheritSecure == that.inheritSecure) &&
                (navigable == that.navigable) &&
                (focusable == that.focusable) &&
                (touchable == that.touchable) &&
                (layoutType == that.layoutType);
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in declaration order with a constant false in the sixth slot, then adds
        // layoutType and multiplies by 31, so equal instances hash equally.
        return (HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(flags * 31, 31, inheritSecure),
                31, navigable), 31, focusable), 31, touchable), 31, false) + layoutType) * 31;
    }


    public WindowFlags(boolean canFocus, SecureMode secureMode, boolean clippingEnabled) {
        WindowDefaults windowDefaults = WindowSettings.defaults;
        // Banderas de WindowManager.LayoutParams: 0x2000 = FLAG_SECURE, 0x200 = FLAG_LAYOUT_NO_LIMITS
        int base = !canFocus ? 262152 : 262144;
        // The non-focusable base differs from the focusable one only in bit 0x8. Example: canFocus
        // false, SecureOn and clipping off give 262152 | 0x2000 | 0x200 = 270856.
        if (secureMode == SecureMode.SecureOn) {
            base |= 0x2000;
        }
        // Only Inherit sets inheritSecure, and only SecureOn adds 0x2000.
        boolean inheritSecure = secureMode == SecureMode.Inherit;
        int secure = !clippingEnabled ? base | 0x200 : base;
        boolean navigable = true;
        boolean focusable = true;
        boolean touchable = true;
        int n4 = 1002;

        this.flags = secure;
        this.inheritSecure = inheritSecure;
        this.navigable = navigable;
        this.focusable = focusable;
        this.touchable = touchable;
        this.layoutType = n4;
    }
}
