package app.customerselect;

/**
 * Device click listener bound to the devices fragment.
 */
public final class FragmentListenerAdapter implements DeviceListAdapter.DeviceClickListener {
    /**
     * Adds no behaviour beyond the interface and keeps only the fragment it was created with.
     */
    public final DevicesFragment $fragment;

    public FragmentListenerAdapter(DevicesFragment devicesFragment) {
        this.$fragment = devicesFragment;
    }
}
