package app.services;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows the service cards of one product line (a bound card layout) as the list's row.
 */
public final class ServicesAdapter extends RecyclerView.Adapter<ServicesAdapter.CardsHolder> {
    public final int cardsLayout;
    public final ServicesController controller;

    public ServicesAdapter(ServicesController controller, int cardsLayout) {
        this.controller = controller;
        this.cardsLayout = cardsLayout;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return cardsLayout;
    }

    @NonNull
    @Override
    public CardsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new CardsHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CardsHolder holder, int position) {
        // The cards open their screens through the services controller.
        holder.binding.setVariable(0, controller);
        holder.binding.executePendingBindings();
    }

    public static final class CardsHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public CardsHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * One service row of layout_two_row_item: title, subtitle and icon resources (0 for none)
     * and the action run on a tap.
     */
    public static final class ServiceEntry {
        public int titleId;
        public int subtitleId;
        public int iconId;
        public Runnable onClick;
    }
}
