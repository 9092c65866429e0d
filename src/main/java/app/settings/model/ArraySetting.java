/*
 * A choice setting whose raw value is one entry of an ArrayEntity. Its helpers convert between raw
 * values and the names shown to the user, optionally passing those names through
 * MainApplication.translate. A preferred value, which defaults to the raw value, may differ from
 * it. The option names are built once and cached in itemNames.
 */
package app.settings.model;

import app.util.ConfigJsonParser;
import app.util.SettingsUtils;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.entities.unitsettingsforunit.ArrayEntity;

import java.util.ArrayList;
import java.util.List;

public class ArraySetting {
    public final int id;

    public final String name;

    public final String displayName;

    public String value;

    public final ArrayEntity array;

    public final boolean translate;

    public List<String> itemNames = null;

    /**
     * Set once; when the constructor receives null it copies value. The effective getters fall
     * back to value only when this is null or empty.
     */
    public final String preferredValue;

    /**
     * The copy passes null as preferred, so its preferredValue becomes the source's current value,
     * and translate is always false.
     */
    public static ArraySetting copy(ArraySetting src) {
        return new ArraySetting(src.id, src.name, src.displayName, src.value, null, src.array, false);
    }

    public ArraySetting(int id, String name, String value, ArrayEntity array) {
        this(id, name, null, value, null, array, false);
    }

    public ArraySetting(int id, String name, String displayName, String value, String preferred, ArrayEntity array, boolean translate) {
        this.id = id;
        this.name = name;
        this.displayName = displayName;
        this.value = value;
        if (preferred == null) {
            preferred = value;
        }
        this.preferredValue = preferred;
        this.array = array;
        this.translate = translate;
        // Building the names here fills itemNames, which setValueFromName indexes when translate
        // is set.
        if (translate) {
            /* populate strings */
            this.getItemNames();
        }
    }

    /**
     * Maps a raw value to its item name when an array exists, then translates it only if translate
     * is set.
     */
    public final String toDisplayText(String item) {
        String result = item;
        if (array != null) {
            result = array.getItemNameFromValue(result);
        }
        return translate ? MainApplication.translate(result) : result;
    }

    public int getItemPosition(String value) {
        if (array != null) {
            return array.getItemPosInItems(value);
        }
        return -1;
    }

    public String getEffectiveValue() {
        return SettingsUtils.isNullOrEmpty(preferredValue) ? value : preferredValue;
    }

    public String getEffectiveDisplay() {
        return toDisplayText(SettingsUtils.isNullOrEmpty(preferredValue) ? value : preferredValue);
    }

    /**
     * Built on the first call and reused afterwards; later changes to value do not rebuild it. If
     * the current value's name is one of the two placeholder texts checked below, that text is
     * appended as an extra option.
     */
    public List<String> getItemNames() {
        if (itemNames == null) {
            itemNames = array != null ? new ArrayList<>(array.getItemNames()) : new ArrayList<>();
            String currentValue = array != null ? array.getItemNameFromValue(value) : value;
            if (translate) {
                for (int i = 0; i < itemNames.size(); ++i) {
                    itemNames.set(i, MainApplication.translate(itemNames.get(i)));
                }
            }
            if (currentValue.equals("array missing") || currentValue.equals("value missing")) {
                itemNames.add(currentValue);
            }
        }
        return itemNames;
    }

    public String getDisplayValue() {
        return toDisplayText(value);
    }

    /**
     * Tries three lookups in order, and the first hit sets value. First, with translate set, a
     * translated name matched by its position in the list. Second, the array's name-to-value
     * lookup. Third, the text itself as a raw value already in the array. If none matches it
     * throws, and a null array fails at the second lookup.
     */
    public void setValueFromName(String displayName) {
        boolean found = false;
        if (translate) {
            for (int i = 0; i < itemNames.size(); ++i) {
                if (itemNames.get(i).equals(displayName)) {
                    found = true;
                    value = array.items.get(i).value;
                    break;
                }
            }
        }
        if (!found) {
            String item = array.getItemValueFromName(displayName);
            if (item != null) {
                found = true;
                value = item;
            }
        }
        if (!found && array.getItemPosInItems(displayName) != -1) {
            found = true;
            value = displayName;
        }
        if (!found) {
            throw new RuntimeException(ConfigJsonParser.concat("Value name [", displayName, "] not found in array"));
        }
    }
}
