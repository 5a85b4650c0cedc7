package unnamed;

import java.util.AbstractList;

/** Stand-in for Kotlin's group values of a regex match: group i's text, "" for a group that did not match. */
public final class fl0 extends AbstractList<String> {
    public final hl0 match;

    public fl0(hl0 match) {
        this.match = match;
    }

    @Override
    public String get(int index) {
        String group = match.matcher.group(index);
        return group == null ? "" : group;
    }

    @Override
    public int size() {
        return match.matcher.groupCount() + 1;
    }
}
