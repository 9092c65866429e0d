/*
 * Builds the rows of one sequence detail screen from a ConfigItem. A SequenceConfig gives one row
 * per ArraySetting; a DestinationGroup gives one row per destination pair, with a second spinner
 * for dial attempts. Rows bind their Spinner2 controls through setupSpinner, which can colour
 * entries against validValues, and through setupSelectionListener, which forwards each pick to
 * selectionListener as a field id and its text. Each Item's viewType drives both the layout chosen
 * in onCreateViewHolder and the branch taken in onBindViewHolder.
 */
package app.alarm.sequence;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.model.ArraySetting;
import app.transition.DateUtils;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.customui.Spinner2;

import java.util.ArrayList;
import java.util.List;

public class SequenceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_ITEM_TYPE_CARELINE = 0;
    private static final int VIEW_ITEM_TYPE_LIFELINE = 1;

    /**
     * Filled in the constructor and not changed afterwards by this class.
     */
    public final List<Item> items = new ArrayList<>();

    /**
     * Destination names counted as valid; a value not among them is drawn in the error colour.
     */
    public final List<String> validValues;

    public abstract static class Item {
        /**
         * Both subclasses overwrite -1 in their constructors, so getItemViewType returns 0 or 1
         * for every item built here.
         */
        public int viewType = -1;
    }

    public static class CarelineItem extends Item {
        public final ArraySetting item;

        public CarelineItem(ArraySetting item) {
            this.viewType = VIEW_ITEM_TYPE_CARELINE;
            this.item = item;
        }
    }

    public static class LifelineItem extends Item {
        public final CallConfigViewModel.DestinationGroup.DestinationPair detail;

        public LifelineItem(CallConfigViewModel.DestinationGroup.DestinationPair detail) {
            this.viewType = VIEW_ITEM_TYPE_LIFELINE;
            this.detail = detail;
        }
    }

    public SelectionListener selectionListener;

    public interface SelectionListener {
        void onValueSelected(int id, String value);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView idText;
        public Spinner2 valueSpinner;
        /**
         * Looked up only for lifeline rows; it stays null in careline holders, which never use it.
         */
        public Spinner2 attemptsSpinner;

        public ItemViewHolder(View itemView, int viewType) {
            super(itemView);

            idText = itemView.findViewById(R.id.txt_item_id);
            valueSpinner = itemView.findViewById(R.id.spn_item_value);
            if (viewType == VIEW_ITEM_TYPE_LIFELINE) {
                attemptsSpinner = itemView.findViewById(R.id.spn_no_of_dial_attempts_value);
            }
        }
    }

    public SequenceAdapter(CallConfigViewModel.ConfigItem item, List<String> validValues) {
        this.validValues = validValues;
        items.clear();

        if (item instanceof CallConfigViewModel.SequenceConfig) {
            CallConfigViewModel.SequenceConfig config = (CallConfigViewModel.SequenceConfig) item;
            // Secondary settings come first and the primary setting is added last, so it becomes
            // the bottom row.
            for (ArraySetting setting : config.secondaryItems) {
                items.add(new CarelineItem(setting));
            }
            items.add(new CarelineItem(config.primaryItem));
        } else {
            // Any ConfigItem that is not a SequenceConfig must be a DestinationGroup, or this cast
            // throws ClassCastException.
            CallConfigViewModel.DestinationGroup group = (CallConfigViewModel.DestinationGroup) item;
            for (CallConfigViewModel.DestinationGroup.DestinationPair destinationPair : group.pairs) {
                items.add(new LifelineItem(destinationPair));
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Item item = items.get(position);
        ItemViewHolder viewHolder = (ItemViewHolder) holder;

        String selectedValue;
        if (item.viewType == VIEW_ITEM_TYPE_CARELINE) {
            ArraySetting setting = ((CarelineItem) item).item;

            viewHolder.idText.setText(setting.displayName);
            // A setting counts as scheduled when its display value differs from its effective
            // display; the spinner shows the effective one.
            boolean scheduled = !setting.getDisplayValue().equals(setting.getEffectiveDisplay());
            DateUtils.setScheduleIcon(viewHolder.idText, scheduled);

            selectedValue = setting.getEffectiveDisplay();

            // The setting named Cascade is never validated, so its entries keep the default
            // colour.
            boolean thisItemValidating = !"Cascade".equals(setting.name);
            List<String> valid = thisItemValidating ? validValues : null;

            setupSpinner(viewHolder.valueSpinner, setting.getItemNames(), selectedValue, valid);
            setupSelectionListener(viewHolder.valueSpinner, setting.id, valid);
        } else {
            CallConfigViewModel.DestinationGroup.DestinationPair destinationPair = ((LifelineItem) item).detail;

            long from = destinationPair.destinationField.minValue;
            long to = destinationPair.destinationField.maxValue;
            final List<String> range = new ArrayList<>();
            // The range is inclusive: minValue 1 and maxValue 3 give the entries 1, 2 and 3. A
            // minimum above the maximum gives an empty list.
            for (long i = from; i <= to; i++) {
                range.add(Long.toString(i));
            }

            // displayName serves as the current value and is selected only if it equals one of the
            // range strings.
            selectedValue = destinationPair.destinationField.displayName;
            // Destination entries are checked against validValues, which SequenceDetailsFragment
            // fills with call names stripped of their prefixes.
            setupSpinner(viewHolder.valueSpinner, range, selectedValue, validValues);
            setupSelectionListener(viewHolder.valueSpinner, destinationPair.destinationField.id, validValues);

            from = destinationPair.attemptsField.minValue;
            to = destinationPair.attemptsField.maxValue;
            final List<String> attemptRange = new ArrayList<>();
            for (long i = from; i <= to; i++) {
                attemptRange.add(Long.toString(i));
            }

            selectedValue = destinationPair.attemptsField.displayName;
            // Attempt counts pass null for validation, so they are neither checked nor recoloured.
            setupSpinner(viewHolder.attemptsSpinner, attemptRange, selectedValue, null);

            setupSelectionListener(viewHolder.attemptsSpinner, destinationPair.attemptsField.id, null);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutRes;
        // Any view type other than 0 falls through to the lifeline layout.
        switch (viewType) {
            case VIEW_ITEM_TYPE_CARELINE:
                layoutRes = R.layout.layout_sequence_details_careline_item;
                break;
            case VIEW_ITEM_TYPE_LIFELINE:
            default:
                layoutRes = R.layout.layout_sequence_details_lifeline_item;
                break;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        return new ItemViewHolder(view, viewType);
    }

    /**
     * Valid text is black and invalid text uses dravavia_error. A non-null validValues argument
     * only switches the check on; membership is always tested against this.validValues.
     */
    public final void setValidatedText(TextView textView, String text, List<String> validValues) {
        textView.setText(text);

        boolean valid = true;
        if (validValues != null) {
            valid = this.validValues.contains(text);
        }

        textView.setTextColor(valid ? Color.BLACK : MainApplication.resources.getColor(R.color.dravavia_error, textView.getContext().getTheme()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).viewType;
    }

    /**
     * Returns early without setting an adapter when the spinner has no context. With
     * validationValues null, dropdown rows come from the standard ArrayAdapter and get no colour.
     */
    public final void setupSpinner(final Spinner2 spinner, final List<String> items, final String currentValue, final List<String> validationValues) {
        if (spinner.getContext() == null) {
            return;
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(spinner.getContext(), android.R.layout.simple_spinner_item, items) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                if (validationValues != null) {
                    if (convertView == null) {
                        LayoutInflater l = LayoutInflater.from(parent.getContext());
                        // A new dropdown row is inflated only when no recycled view is passed in.
                        convertView = l.inflate(android.R.layout.simple_spinner_dropdown_item, null);
                    }

                    TextView text = convertView.findViewById(android.R.id.text1);
                    setValidatedText(text, items.get(position), validationValues);
                    return convertView;
                }

                return super.getDropDownView(position, convertView, parent);
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // adapter.getPosition gives -1 when currentValue is not in the list, and that position is
        // passed on unchanged.
        spinner.setSelectionInternal(false, adapter.getPosition(currentValue));

        if (validationValues != null) {
            // When getSelectedView returns null, the closed spinner is not coloured by this
            // method.
            View view = spinner.getSelectedView();
            if (view != null) {
                setValidatedText((TextView) spinner.getSelectedView(), currentValue, validationValues);
            }
        }
    }

    public final void setupSelectionListener(final Spinner2 spinner, final int selectedId, final List<String> validValues) {
        spinner.setOnItemSelectedSpinner2Listener(new Spinner2.OnItemSelectedListener() {
            // selectedId is copied into a field because the id parameter of onItemSelected would
            // shadow it.
            private final int id = selectedId;

            @Override
            public void onItemSelected(AdapterView<?> arg0, View view, int position, long id) {
                // The text is read from the spinner itself and is reported with the field id
                // captured above.
                String text = (String) spinner.getSelectedItem();

                if (validValues != null) {
                    // Relies on the selected row view being a TextView, as
                    // android.R.layout.simple_spinner_item provides.
                    setValidatedText((TextView) view, text, validValues);
                }

                // Without a listener, a selection is still recoloured but is not recorded.
                if (SequenceAdapter.this.selectionListener != null) {
                    SequenceAdapter.this.selectionListener.onValueSelected(this.id, text);
                }
            }
        });
    }
}
