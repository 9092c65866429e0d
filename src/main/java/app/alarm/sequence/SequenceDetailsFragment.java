/*
 * Edits one sequence, the view model's selectedItem. onViewCreated builds the valid destination
 * names from the calls, creates a SequenceAdapter over selectedItem and routes its selection
 * callbacks into enteredValues. Every pick re-evaluates whether the continue button is enabled.
 * Continue writes the differing entries into selectedItem and changedValues and pops this
 * controller; back with pending differences shows a confirmation dialog. selectedItem must be set
 * before this view is created, because the title and the adapter read it.
 */
package app.alarm.sequence;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.products.AnalyticsConfig;
import app.settings.base.BaseController;
import app.settings.base.HostActivity2;
import app.ui.BackConfirmDialog;
import app.ui.binding.ListLayoutBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavia.uca.R;
import com.dravavia.uca.customui.TextProgress;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SequenceDetailsFragment extends BaseController {

    public ListLayoutBinding binding;

    /**
     * Holds the last value picked per field id. Entries equal to the stored value stay here but do
     * not count as changes.
     */
    public final HashMap<Integer, String> enteredValues = new HashMap<>();

    public final SequenceAdapter.SelectionListener adapterListener = new SequenceAdapter.SelectionListener() {
        @Override
        public void onValueSelected(int id, String value) {
            enteredValues.put(id, value);
            updateContinueButton();
        }
    };
    public SequenceAdapter adapter;
    public final CallConfigViewModel viewModel = store.getOrCreate(CallConfigViewModel.class);

    @Override
    public void onDestroyView(View view) {
        // Detaching the listener stops the adapter from writing into enteredValues once this view
        // is gone.
        adapter.selectionListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without a parent, so no container layout params are applied.
        View view = inflater.inflate(R.layout.controller_sequence_details, null, false);

        // id is updated before each lookup so the exception names the resource that is actually
        // missing.
        int id = R.id.btn_continue;
        Button actionButton = view.findViewById(R.id.btn_continue);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.cl_activation;
        MotionLayout motionLayout = view.findViewById(R.id.cl_activation);
        if (motionLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The inflated root is itself the ConstraintLayout and goes into the binding in two
        // positions.
        ConstraintLayout content = (ConstraintLayout) view;
        id = R.id.fab_manage_configs;
        FloatingActionButton manageConfigsButton = view.findViewById(R.id.fab_manage_configs);
        if (manageConfigsButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.pb_loading;
        TextProgress loadingProgress = view.findViewById(R.id.pb_loading);
        if (loadingProgress == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.rv_sequence;
        RecyclerView itemList = view.findViewById(R.id.rv_sequence);
        if (itemList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        binding = new ListLayoutBinding(content, actionButton, motionLayout, content, manageConfigsButton, loadingProgress, itemList);
        return content;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        int ogDefaultValue = AnalyticsConfig.DEFAULT_VALUE;

        getToolbar().setVisibility(View.VISIBLE);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);
        getToolbar().setTitle(viewModel.selectedItem.displayName);

        final LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(RecyclerView.VERTICAL);
        binding.itemList.setLayoutManager(llm);
        binding.itemList.scrollToPosition(0);

        // Calls
        final List<String> validDestinations = new ArrayList<>();
        for (CallConfigViewModel.CallEntry call : viewModel.calls) {
            // IP calls need an address, other calls need a phone number
            boolean hasDestination = (call.isIpCall() && call.ipAddress != null && call.ipAddress.value != null && call.ipAddress.value.length() > 0)
                    || !call.isIpCall() && (call.phoneNumber != null && call.phoneNumber.value != null && call.phoneNumber.value.length() > 0);

            if (hasDestination) {
                String destinationString = call.name;
                // Stripping the prefixes turns a name such as Number 3 into 3, the same form as
                // the lifeline spinner's range entries, so plain string equality finds the match.
                destinationString = destinationString.replaceAll("Number ", "");
                destinationString = destinationString.replaceAll("Address ", "");
                destinationString = destinationString.replaceAll("Destination ", "");

                validDestinations.add(destinationString);
            }
        }

        // setValidatedText checks spinner entries against these filtered names.
        adapter = new SequenceAdapter(viewModel.selectedItem, validDestinations);
        binding.itemList.setAdapter(adapter);
        binding.itemList.scrollToPosition(0);
        // With no entered values the button starts disabled at half opacity.
        updateContinueButton();

        adapter.selectionListener = adapterListener;

        binding.loadingProgress.setType(TextProgress.ProgressType.RECEIVING);

        // Button
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes only entries whose current value exists and differs, the same test
                // hasChanges uses; each write also lands in changedValues.
                for (int id : enteredValues.keySet()) {
                    String entered = enteredValues.get(id);
                    String current = viewModel.selectedItem.findValue(id);

                    if (current != null && !current.equals(entered)) {
                        viewModel.selectedItem.updateValue(id, entered, viewModel.changedValues);
                    }
                }

                // getActivity can be null, so the keyboard is hidden only when an activity exists.
                if (getActivity() != null) {
                    ((HostActivity2) getActivity()).hideKeyboard();
                }

                getRouter().popCurrentController();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
    }

    public final void updateContinueButton() {
        // Example: enteredValues {4: 2} against a stored 1 enables the button at 0.9 alpha; with
        // no differences it is disabled at 0.5.
        final boolean valid = hasChanges();

        binding.actionButton.setEnabled(valid);
        binding.actionButton.setAlpha(valid ? 0.9f : 0.5f);
    }

    /**
     * Ids whose stored value is null are ignored, and the loop stops at the first real difference.
     */
    public final boolean hasChanges() {
        boolean changed = false;

        for (int id : enteredValues.keySet()) {
            String entered = enteredValues.get(id);
            String current = viewModel.selectedItem.findValue(id);

            if (current != null && !current.equals(entered)) {
                changed = true;
                break;
            }
        }
        return changed;
    }

    @Override
    public boolean handleBack() {
        if (getActivity() != null) {
            ((HostActivity2) getActivity()).hideKeyboard();
        }

        // Show alert
        boolean hasChanged = hasChanges();
        // Returns true only when the dialog was shown; with no differences it returns false and
        // nothing is displayed.
        if (hasChanged) {
            BackConfirmDialog dialog = new BackConfirmDialog(getActivity());
            dialog.setTitleResource(R.string.sequences);
            dialog.show();
        }

        return hasChanged;
    }


}
