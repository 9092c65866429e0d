/*
 * Adapter that shows a list of Unit entries in a RecyclerView. Each row is inflated through data
 * binding from one layout, and every row shares the single DeviceClickHandler as its binding's
 * viewModel. Binding a row decodes the unit's raw status into a CheckUnitStatusResponse.Status and
 * sets both on the binding. Callers may swap the units list directly and then notify the adapter,
 * as the status filter does.
 */
package app.customerselect;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.UnitStatusBindingBase;

import com.dravavia.uca.R;
import com.dravavia.uca.entities.CheckUnitStatusResponse;
import com.dravavia.uca.entities.Unit;

import java.util.List;

public class DeviceListAdapter extends RecyclerView.Adapter
{
    /**
     * Declares no methods. It serves as the type of the handler's listener slot.
     */
    public interface DeviceClickListener
    {
    }

    public static class DeviceClickHandler
    {
        /**
         * DevicesFragment sets this when it creates the adapter and sets it to null in onDestroy.
         */
        public DeviceClickListener listener;
    }

    public static class DeviceViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * onCreateViewHolder ignores viewType, so every row uses this holder.
         */
        public static final int VIEW_TYPE = 0;

        public UnitStatusBindingBase binding;

        public DeviceViewHolder(UnitStatusBindingBase b, DeviceClickHandler clickHandler)
        {
            super(b.getRoot());
            binding = b;
            // Every holder is given the same handler instance, so replacing its listener affects
            // all rows.
            binding.setViewModel(clickHandler);
        }
    }

    public final DeviceClickHandler clickHandler;
    public List<Unit> units;
    public DeviceListAdapter(List<Unit> units)
    {
        clickHandler = new DeviceClickHandler();
        this.units = units;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        UnitStatusBindingBase itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_device_item_2, parent, false);
        return new DeviceViewHolder(itemBinding, clickHandler);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        // The cast holds because onCreateViewHolder only ever returns DeviceViewHolder.
        DeviceViewHolder deviceHolder = (DeviceViewHolder)holder;
        CheckUnitStatusResponse.Status unitStatus = CheckUnitStatusResponse.getStatus(units.get(position).status);
        Unit unit = units.get(position);
        // Binding variable ids of the unit and its status
        deviceHolder.binding.setVariable(6, unit);
        deviceHolder.binding.setVariable(7, unitStatus);
        // Applies the new values at once, so a recycled row does not briefly show the previous
        // unit.
        deviceHolder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // units may be null, and the count is then 0.
        if (units != null)
            return units.size();

        return 0;
    }
}
