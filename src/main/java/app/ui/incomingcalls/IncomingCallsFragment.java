/*
 * Runs a three-page wizard for the incoming-call settings of the current unit. onViewCreated
 * fetches the unit's settings while a progress bar covers the pager. handleResult turns the
 * returned children into setting models on the shared SettingsViewModel, then builds the pager and
 * wires its buttons and page callback. onSettingsLoaded compares each model with the state the
 * pages edited and uploads only the differing values as an id-to-value map; showUpdateResult ends
 * the progress display. onCreateView must run first, since every binding access throws while the
 * binding is still null.
 */
package app.ui.incomingcalls;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.WizardBinding;
import app.products.AnalyticsConfig;
import app.products.UnitSettingsManager;
import app.settings.model.ArraySetting;
import app.settings.model.RangeSetting;
import app.settings.model.ToggleSetting;
import app.settings.base.BaseController;
import app.settings.base.HostActivity2;
import app.settings.base.UnitSettingsController;
import app.alarm.sequence.CallPagerAdapter;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.customui.TextProgress;
import com.dravavia.uca.entities.ServerAPISendResult;
import com.dravavia.uca.entities.unitsettingsforunit.ArrayEntity;
import com.dravavia.uca.entities.unitsettingsforunit.Child;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;
import com.dravavia.uca.entities.unitsettingsforunit.SettingsGroup;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Map;

/**
 * Relies on inherited members for the view-model store, the request and sync ids, the busy check,
 * the sending flag, the toolbar and the info dialog.
 */
public final class IncomingCallsFragment extends UnitSettingsController {
    /**
     * Filled by handleResult from the fetched settings. The page callback and handleBack read
     * hasChanges from it, and onSettingsLoaded turns its differences into the upload map.
     */
    public final SettingsViewModel viewModel10;
    /**
     * Null until onCreateView runs. Each read checks it and throws an
     * UninitializedPropertyAccessException naming vB when it is still unset.
     */
    public WizardBinding binding;
    /**
     * Set in handleResult and read by the page callback, which uses getItemCount() to detect the
     * last page.
     */
    public CallPagerAdapter pagerAdapter;

    public IncomingCallsFragment() {
        // Taken from the inherited store during construction, so the view model exists before any
        // view or result callback touches viewModel10.
        viewModel10 = store.getOrCreate(SettingsViewModel.class);

        setSettingsPrefix("INCOMING_CALLS_WIZARD_");
        observeViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Kotlin-style checks that throw at once if either argument is null, instead of failing
        // later inside the inflation.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "container");

        // Stored in the field so that later callbacks can reach the pager, the buttons and the
        // progress bar.
        WizardBinding binding = WizardBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
        this.binding = binding;
        ConstraintLayout root = binding.root;
        return root;
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view);
        // Shows the progress bar in receiving mode and hides the pager while the fetch is
        // outstanding; the last step of handleResult reverses this.
        updateProgress(true, TextProgress.ProgressType.RECEIVING);
        // Keeps the drawer from being opened while the wizard is on screen.
        getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        getToolbar().setVisibility(View.VISIBLE);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);
        // Falls back to 0 when no unit is stored. The same key is read again before uploading, so
        // fetch and upload use the same unit as long as the preference does not change in between.
        Integer unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
        Intrinsics.checkNotNullExpressionValue(unitId, "unitId");

        // The request is tagged with a fresh id from nextRequestId; both boolean flags are passed
        // as false.
        UnitSettingsManager.fetchSettings(unitId, false, false, nextRequestId());

        int v = (AnalyticsConfig.DEFAULT_VALUE);
    }

    @Override
    public void handleResult(UnitSettingsManager.SettingsSnapshot snapshot) {
        // handleResult needs onCreateView to have run first; a null binding throws here before
        // anything else happens.
        WizardBinding binding = this.binding;
        if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vB");
            throw null;
        }
        binding.cancelButton.setOnClickListener(new CloseClickListener(this));

        SettingsViewModel viewModel = viewModel10;
        // A null snapshot or null settings leaves labels null, keeps the default title and builds
        // no models, but the pager and buttons are still set up below.
        Settings settings = (snapshot == null ? null : snapshot.settings);
        // Maps a child id to a label. Each case below looks up its own child's id here and passes
        // null when either the map or the entry is missing.
        viewModel.labels = ((settings == null ? null : settings.diff));
        Child child = null;
        // Kept unless group Calls holds a child named Incoming calls whose display name is
        // non-null.
        String title = "Incoming calls";

        if (settings != null) {
            SettingsGroup settingsGroup = settings.getSettingsGroup("Calls");
            if (settingsGroup != null) {
                child = settingsGroup.getChild("Incoming calls");
            }

            if (child != null) {
                String childDisplayName = child.displayName;
                if (childDisplayName != null) {
                    title = childDisplayName;
                }
            }
        }

        viewModel.title = title;

            if (child != null) {
                Iterable<Child> childs = child.getChilds();
                if (childs != null) {
                // Children are matched by exact name. If a name occurs twice, the later child
                // overwrites the model built from the earlier one.
                for (Child c : childs) {
                    String childName = c.name;
                    if (childName != null) {
                    String label;
                    switch (childName) {
                        // The transmitter-answer child becomes an ArraySetting built from its
                        // array and stored as languageSetting. selectedLanguage then takes its
                        // start value from getLanguage(), and onSettingsLoaded compares that value
                        // with getEffectiveDisplay().
                        case "Transmitter answer":
                        label = null;
                        int intValue = c.id.intValue();
                        String name = c.name;
                        String displayName = c.displayName;
                        String value = c.value;
                        Map<Integer, String> labels = viewModel.labels;
                        if (labels != null) {
                            label = labels.get(c.id);
                        }

                        ArraySetting viewModel1 = new ArraySetting(
                                intValue,
                                name,
                                displayName,
                                value,
                                label,
                                c.array,
                                false
                        );

                    viewModel.languageSetting = viewModel1;
                    viewModel.selectedLanguage = viewModel.getLanguage();
                        break;
                        // The augmented-ring child becomes the vibrationFlag toggle.
                        // vibrationEnabled is set from isVibrationEnabled(), and onSettingsLoaded
                        // later compares it with isDefaultOn().
                        case "Enable augmented ring signals":
                        label = null;
                        int augmentedId = c.id.intValue();
                        String augmentedDisplayName = c.displayName;
                        String augmentedValue = c.value;
                        Map<Integer, String> augmentedLabels = viewModel.labels;
                        if (augmentedLabels != null) {
                            label = augmentedLabels.get(c.id);
                        }

                        // ToggleSetting takes its limits as strings, so min and max are converted
                        // here; RangeSetting below receives them unconverted.
                        String max = String.valueOf(c.max);
                        String min = String.valueOf(c.min);
                        ToggleSetting vibrationFlag = new ToggleSetting(
                                augmentedId,
                                augmentedDisplayName,
                                augmentedValue,
                                label,
                                max,
                                min
                        );

                        viewModel.vibrationFlag = vibrationFlag;
                        viewModel.vibrationEnabled = viewModel.isVibrationEnabled();
                        break;
                        // Same pattern as the vibration toggle, but stored as soundFlag, with
                        // soundEnabled set from isSoundEnabled().
                        case "Enable ring signal to speaker":
                        label = null;
                        int speakerId = c.id.intValue();
                        String speakerDisplayName = c.displayName;
                        String speakerValue = c.value;
                        Map<Integer, String> speakerLabels = viewModel.labels;
                        if (speakerLabels != null) {
                            label = speakerLabels.get(c.id);
                        }

                        String speakerMax = String.valueOf(c.max);
                        String speakerMin = String.valueOf(c.min);
                        ToggleSetting soundFlag = new ToggleSetting(
                                speakerId,
                                speakerDisplayName,
                                speakerValue,
                                label,
                                speakerMax,
                                speakerMin
                        );

                        viewModel.soundFlag = soundFlag;
                        viewModel.soundEnabled = viewModel.isSoundEnabled();
                        break;
                        // Rings before the next level increase becomes a RangeSetting kept as
                        // brightnessOption. Its current value is pushed into brightnessData, one
                        // of the three LiveData values observed at the end of this method.
                        case "Number of rings before next level increase":
                        label = null;
                        int ringsId = c.id.intValue();
                        String ringsDisplayName = c.displayName;
                        String ringsValue = c.value;
                        Map<Integer, String> ringsLabels = viewModel.labels;
                        if (ringsLabels != null) {
                            label = ringsLabels.get(c.id);
                        }

                        RangeSetting brightnessOption = new RangeSetting(
                                ringsId,
                                ringsDisplayName,
                                ringsValue,
                                label,
                                c.min,
                                c.max
                        );

                        viewModel.brightnessOption = brightnessOption;
                        viewModel.brightnessData.setValue(viewModel.getBrightnessValue());
                        break;
                        // The maximum step count becomes timeoutOption, and its value seeds
                        // timeoutData in the same way.
                        case "Max number of steps the ring signal is allowed to increase":
                        label = null;
                        int maxStepsId = c.id.intValue();
                        String maxStepsDisplayName = c.displayName;
                        String maxStepsValue = c.value;
                        Map<Integer, String> maxStepsLabels = viewModel.labels;
                        if (maxStepsLabels != null) {
                            label = maxStepsLabels.get(c.id);
                        }

                        RangeSetting timeoutOption = new RangeSetting(
                                maxStepsId,
                                maxStepsDisplayName,
                                maxStepsValue,
                                label,
                                c.min,
                                c.max
                        );

                        viewModel.timeoutOption = timeoutOption;
                        viewModel.timeoutData.setValue(viewModel.getTimeoutValue());
                        break;
                        // The step size per increase becomes volumeOption, and its value seeds
                        // volumeData.
                        case "Number of steps the ring signal shall increase each time it is increased":
                        label = null;
                        int stepsId = c.id.intValue();
                        String stepsDisplayName = c.displayName;
                        String stepsValue = c.value;
                        Map<Integer, String> stepsLabels = viewModel.labels;
                        if (stepsLabels != null) {
                            label = stepsLabels.get(c.id);
                        }

                        RangeSetting volumeOption = new RangeSetting(
                                stepsId,
                                stepsDisplayName,
                                stepsValue,
                                label,
                                c.min,
                                c.max
                        );

                        viewModel.volumeOption = volumeOption;
                        viewModel.volumeData.setValue(viewModel.getVolumeValue());
                        break;
                        // Any other name builds no model.
                        default:
                        MainApplication app = MainApplication.instance;

                        break;
                    }
                    }
                }
            }
        }

        // Either the server display name found above or the default text.
        getToolbar().setTitle(viewModel10.title);

        // The three pages come in a fixed order: transmitter answer, ring-signal enable, ring
        // signal. titles runs parallel to pages by index, and all three entries use the same
        // string resource.
        ArrayList<BaseController> pages = new ArrayList<BaseController>();
        ArrayList<String> titles = new ArrayList<String>();
        Resources res = MainApplication.resources;
        pages.add(new IncomingTransmitterAnswerController());
        String transmitterTitle = res.getString(R.string.incoming_calls);
        Intrinsics.checkNotNullExpressionValue(transmitterTitle, "res.getString(R.string.incoming_calls)");
        titles.add(transmitterTitle);
        pages.add(new IncomingRingSignalEnableController());
        String enableTitle = res.getString(R.string.incoming_calls);
        Intrinsics.checkNotNullExpressionValue(enableTitle, "res.getString(R.string.incoming_calls)");
        titles.add(enableTitle);
        pages.add(new IncomingRingSignalController());
        String ringSignalTitle = res.getString(R.string.incoming_calls);
        Intrinsics.checkNotNullExpressionValue(ringSignalTitle, "res.getString(R.string.incoming_calls)");
        titles.add(ringSignalTitle);

        // Kept in the field because the page callback compares the current item with
        // getItemCount() - 1.
        CallPagerAdapter callPagerAdapter = new CallPagerAdapter(this, pages, titles);
        this.pagerAdapter = callPagerAdapter;
        WizardBinding vB = binding;
        if(vB == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vB");
            throw null;
        }
        vB.viewPager.setAdapter(callPagerAdapter);
        // The pager opens on page 0, so Previous starts disabled and dimmed to 0.4 alpha; the idle
        // callback keeps it in step after that.
        binding.previousButton.setAlpha(0.4f);
        binding.previousButton.setEnabled(false);
        binding.previousButton.setOnClickListener(new PagerPrevListener(this));
        binding.nextButton.setOnClickListener(new PagerNextListener(this));
        binding.continueButton.setOnClickListener(new ConnectClickListener(this));
        ViewPager2 viewPager = binding.viewPager;
        // Button states are recomputed only when scrolling settles; onPageSelected does nothing.
        ViewPager2.OnPageChangeCallback pageListener = new ViewPager2.OnPageChangeCallback() {
            // Scroll state 0 means the pager has settled on a page
            @Override
            public void onPageScrollStateChanged(int state) {
                if(state == 0) {
                    WizardBinding binding = IncomingCallsFragment.this.binding;
                    if(binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vB");
                        throw null;
                    }
                    String.valueOf("Page idle at " + binding.viewPager.getCurrentItem());
                    MainApplication app = MainApplication.instance;
                    binding = IncomingCallsFragment.this.binding;
                    if(binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vB");
                        throw null;
                    }
                    // With three pages the last index is 3 - 1 = 2. On page 2, Next is disabled
                    // and dimmed, and Continue shows only if the view model reports changes. On
                    // pages 0 and 1, Next is enabled at full alpha and Continue is hidden.
                    int currentItem = binding.viewPager.getCurrentItem();
                    CallPagerAdapter pagerAdapter = IncomingCallsFragment.this.pagerAdapter;
                    if(pagerAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                        throw null;
                    }
                    if(currentItem == pagerAdapter.getItemCount() - 1) {
                        binding = IncomingCallsFragment.this.binding;
                        if(binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vB");
                            throw null;
                        }
                        IncomingCallsFragment callsFragment = IncomingCallsFragment.this;
                        // Evaluated at the moment the pager settles on the last page, so Continue
                        // reflects the changes pending at that moment.
                        boolean hasViewChanges = callsFragment.viewModel10.hasChanges();
                        int visibility = View.VISIBLE;
                        if(!hasViewChanges) {
                            visibility = View.GONE;
                        }
                        binding.continueButton.setVisibility(visibility);
                        binding = IncomingCallsFragment.this.binding;
                        if(binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vB");
                            throw null;
                        }
                        binding.nextButton.setEnabled(false);
                        binding = IncomingCallsFragment.this.binding;
                        if(binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vB");
                            throw null;
                        }
                        binding.nextButton.setAlpha(0.4f);
                    } else {
                        binding = IncomingCallsFragment.this.binding;
                        if(binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vB");
                            throw null;
                        }
                        binding.nextButton.setEnabled(true);
                        binding = IncomingCallsFragment.this.binding;
                        if(binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vB");
                            throw null;
                        }
                        binding.nextButton.setAlpha(1.0f);
                        binding = IncomingCallsFragment.this.binding;
                        if(binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vB");
                            throw null;
                        }
                        binding.continueButton.setVisibility(View.GONE);
                    }
                    binding = IncomingCallsFragment.this.binding;
                    if(binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vB");
                        throw null;
                    }
                    // Previous is handled separately from Next: page 0 disables and dims it, and
                    // any other page enables it at full alpha.
                    if(binding.viewPager.getCurrentItem() == 0) {
                        binding = IncomingCallsFragment.this.binding;
                        if(binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vB");
                            throw null;
                        }
                        binding.previousButton.setEnabled(false);
                        binding = IncomingCallsFragment.this.binding;
                        if(binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vB");
                            throw null;
                        }
                        binding.previousButton.setAlpha(0.4f);
                    } else {
                        binding = IncomingCallsFragment.this.binding;
                        if(binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vB");
                            throw null;
                        }
                        binding.previousButton.setEnabled(true);
                        binding = IncomingCallsFragment.this.binding;
                        if(binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vB");
                            throw null;
                        }
                        binding.previousButton.setAlpha(1.0f);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
            }
        };

        // Registered only after the adapter has been stored, so the first idle event finds
        // pagerAdapter set.
        viewPager.registerOnPageChangeCallback(pageListener);
        // One observer instance watches all three range values, with this controller as the
        // lifecycle owner.
        PageVisibilityObserver observer = new PageVisibilityObserver(this);
        viewModel10.volumeData.observe(this, observer);
        viewModel10.brightnessData.observe(this, observer);
        viewModel10.timeoutData.observe(this, observer);

        // Ends the receiving state begun in onViewCreated by hiding the progress bar and showing
        // the pager.
        updateProgress(false, TextProgress.ProgressType.NONE);
    }

    @Override
    public void onSettingsLoaded() {
        // Sending progress appears at once. If isBusy() reports work already running, the progress
        // is hidden again and nothing is sent.
        updateProgress(true, TextProgress.ProgressType.SENDING);

        if(isBusy()) {
            updateProgress(false, TextProgress.ProgressType.NONE);
        }
        else {
            // Stays true while an upload is outstanding; this method resets it only on the path
            // where nothing needs sending.
            sending = true;

            // The tag from nextSyncId is passed along with the upload below.
            String tag = nextSyncId();
            Intrinsics.checkNotNullExpressionValue(tag, "updateSetTag()");
            SettingsViewModel viewModel = viewModel10;
            Intrinsics.checkNotNullParameter(tag, "tag");

            // Each model is compared with the state the pages edit. A difference updates the model
            // and records its id and new raw value in languageNames, which collects changes from
            // all six settings. A model that was never built, because its child was absent, is
            // skipped.
            ToggleSetting vibrationFlag = viewModel.vibrationFlag;
            if (vibrationFlag != null) {
                boolean defaultOn = vibrationFlag.isDefaultOn();
                boolean vibrationEnabled = viewModel.vibrationEnabled;
                if(defaultOn != vibrationEnabled) {
                    vibrationFlag.setOn(vibrationEnabled);

                    Map<Integer, String> vibrationChanges = viewModel.languageNames;
                    Integer vibrationId = vibrationFlag.id;
                    String vibrationRawValue = vibrationFlag.value;
                    Intrinsics.checkNotNullExpressionValue(vibrationRawValue, "it.rawValue");
                    vibrationChanges.put(vibrationId, vibrationRawValue);
                }
            }

            RangeSetting timeoutOption = viewModel.timeoutOption;
            if (timeoutOption != null) {
                // Range values are compared as text. If getDisplayText() gives 3 and timeoutData
                // holds 5, the strings differ, so value becomes 5 and the pair (id, 5) is
                // recorded.
                boolean timeoutUnchanged = Intrinsics.areEqual(timeoutOption.getDisplayText(), String.valueOf(viewModel.timeoutData.getValue()));
                if(!timeoutUnchanged) {
                    timeoutOption.value = String.valueOf(viewModel.timeoutData.getValue());

                    Map<Integer, String> timeoutChanges = viewModel.languageNames;
                    Integer timeoutId = timeoutOption.id;
                    String timeoutValue = timeoutOption.value;
                    Intrinsics.checkNotNullExpressionValue(timeoutValue, "it.value");
                    timeoutChanges.put(timeoutId, timeoutValue);
                }
            }

            RangeSetting volumeOption = viewModel.volumeOption;
            if (volumeOption != null) {
                boolean volumeUnchanged = Intrinsics.areEqual(volumeOption.getDisplayText(), String.valueOf(viewModel.volumeData.getValue()));
                if(!volumeUnchanged) {
                    volumeOption.value = String.valueOf(viewModel.volumeData.getValue());

                    Map<Integer, String> volumeChanges = viewModel.languageNames;
                    Integer volumeId = volumeOption.id;
                    String volumeValue = volumeOption.value;
                    Intrinsics.checkNotNullExpressionValue(volumeValue, "it.value");
                    volumeChanges.put(volumeId, volumeValue);
                }
            }

            RangeSetting brightnessOption = viewModel.brightnessOption;
            if (brightnessOption != null) {
                boolean brightnessUnchanged = Intrinsics.areEqual(brightnessOption.getDisplayText(), String.valueOf(viewModel.brightnessData.getValue()));
                if(!brightnessUnchanged) {
                    brightnessOption.value = String.valueOf(viewModel.brightnessData.getValue());

                    Map<Integer, String> brightnessChanges = viewModel.languageNames;
                    Integer brightnessId = brightnessOption.id;
                    String brightnessValue = brightnessOption.value;
                    Intrinsics.checkNotNullExpressionValue(brightnessValue, "it.value");
                    brightnessChanges.put(brightnessId, brightnessValue);
                }
            }

            ArraySetting languageSetting = viewModel.languageSetting;
            if (languageSetting != null) {
                // The language choice is compared by its displayed name. setValueFromName maps the
                // chosen name back onto the array setting, and the resulting raw value is what
                // gets sent.
                boolean effectiveDisplay = Intrinsics.areEqual(languageSetting.getEffectiveDisplay(), viewModel.selectedLanguage);
                if(!effectiveDisplay) {
                    languageSetting.setValueFromName(viewModel.selectedLanguage);

                    Map<Integer, String> languageChanges = viewModel.languageNames;
                    Integer languageId = languageSetting.id;
                    String languageRawValue = languageSetting.value;
                    Intrinsics.checkNotNullExpressionValue(languageRawValue, "it.rawValue");
                    languageChanges.put(languageId, languageRawValue);
                }
            }

            ToggleSetting soundFlag = viewModel.soundFlag;
            if (soundFlag != null) {
                // The same toggle comparison as for vibration: isDefaultOn() from the model
                // against soundEnabled from the pages.
                boolean soundOn = soundFlag.isDefaultOn();
                boolean soundEnabled = viewModel.soundEnabled;

                if(soundOn != soundEnabled) {
                    soundFlag.setOn(soundEnabled);

                    Map<Integer, String> soundChanges = viewModel.languageNames;
                    Integer soundId = soundFlag.id;
                    String soundRawValue = soundFlag.value;
                    Intrinsics.checkNotNullExpressionValue(soundRawValue, "it.rawValue");
                    soundChanges.put(soundId, soundRawValue);
                }
            }

            // Only a non-empty map is sent. It is cleared right after, so a later call starts from
            // an empty diff. Because the map is keyed by id, two models sharing one id would leave
            // only the last value recorded.
            if (!viewModel.languageNames.isEmpty()) {
                Integer unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
                Intrinsics.checkNotNullExpressionValue(unitId, "unitId");
                UnitSettingsManager.sendSettingsUpdate(unitId, viewModel.languageNames, tag);

                viewModel.languageNames.clear();
            } else {
                // Nothing differed, so the sending flag and the progress display are reset here.
                sending = false;
                updateProgress(false, TextProgress.ProgressType.NONE);
            }
        }
    }

    /**
     * Does nothing; this screen takes no refresh action.
     */
    public void onRefresh() {
    }

    @Override
    public void showUpdateResult(ServerAPISendResult result) {
        // Hides the sending progress and shows the pager again before the base class handles the
        // result.
        updateProgress(false, TextProgress.ProgressType.NONE);

        super.showUpdateResult(result);
    }

    @Override
    public boolean handleBack() {
        // The base class gets the first chance. If it does not consume the event and changes are
        // pending, an info dialog is shown and back is consumed; otherwise back proceeds.
        boolean handled = super.handleBack();
        if(handled) {
            return true;
        }
        else {
            boolean hasChanges = viewModel10.hasChanges();
            if(hasChanges) {
                Activity host = getActivity();
                showInfoDialog(host, R.string.incoming_calls);
                return true;
            }
        }

        return false;
    }

    /**
     * When visible is true, the progress bar shows with the given type and the pager is hidden;
     * false does the opposite, so only one of them is shown at a time. The type is set even when
     * hiding. Calling this before onCreateView throws.
     */
    public final void updateProgress(boolean visible, TextProgress.ProgressType type) {
        WizardBinding vB = binding;
        if(vB == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vB");
            throw null;
        }
        vB.progressBar.setType(type);
        WizardBinding binding = this.binding;
        if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vB");
            throw null;
        }
        binding.progressBar.setVisibility((visible ? View.VISIBLE : View.GONE));

        vB = this.binding;
        if(vB == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vB");
            throw null;
        }
        vB.viewPager.setVisibility((visible ? View.GONE : View.VISIBLE));
    }
}
