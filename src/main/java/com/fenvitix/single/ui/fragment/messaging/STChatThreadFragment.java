/*
 * Shows the user's chat dialogs in a list, reloads them on swipe or when chat broadcasts arrive,
 * and opens the message screen for a tapped dialog. Every load result goes through handleResponse,
 * which copies a non-empty result into the view model's chat dialog list. That same list is handed
 * to the adapter, and updateDialogListVisibility then decides between the list and the empty
 * layout. The broadcast receiver is registered on the host activity in onCreateView and
 * unregistered in onDestroyView. After the first successful non-empty load, a message passed in
 * the arguments opens its dialog once. The host must implement STChatThreadFragmentListener or
 * attaching fails.
 */
package com.fenvitix.single.ui.fragment.messaging;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvitix.single.common.STLabelProvider;
import com.fenvitix.single.data.local.entity.messaging.STChatDialogEntity;
import com.fenvitix.single.data.local.entity.messaging.STChatMessageEntity;
import com.fenvitix.single.data.remote.STResource;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.sensor.databinding.ActivityChatThreadBinding;
import com.fenvitix.single.ui.activity.chat.message.STChatMessageActivity;
import com.fenvitix.single.ui.base.STBaseFragment;
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog;
import com.fenvitix.single.utils.ST;
import com.fenvitix.single.utils.chat.AppUtils;
import com.stfalcon.chatkit.dialogs.DialogsListAdapter;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.util.Date;
import java.util.List;

/**
 * The fragment is its own click, long-click and date formatter for the chat dialogs adapter, so
 * all three callbacks below run on this instance.
 */
public class STChatThreadFragment
        extends STBaseFragment<STChatThreadViewModel, ActivityChatThreadBinding>
        implements DialogsListAdapter.OnDialogClickListener<STChatDialogEntity>,
        DialogsListAdapter.OnDialogLongClickListener<STChatDialogEntity>,
        DateFormatter.Formatter {
    private static final String TAG = "STChatThreadFragment";

    /**
     * Created in initAdapter and fed the view model's chat dialog list, so it shows whatever that
     * list holds when items are set.
     */
    private DialogsListAdapter<STChatDialogEntity> dialogsAdapter;
    /**
     * Starts with one action; onCreateView adds the other three before registering, so the
     * receiver hears all four actions its switch handles.
     */
    private final IntentFilter intentFilter = new IntentFilter("com.fenvitix.single.sensor.NEW_CHAT_MESSAGE");
    /**
     * Set in onCreateView and cleared after unregistering in onDestroyView; the null check there
     * keeps a second unregister from running.
     */
    private ChatMessageUpdateReceiver chatMessageUpdateReceiver;

    public STChatThreadFragment() {
        // Required empty public constructor
    }

    /**
     * Both parameters are ignored. The empty Bundle still matters: it makes getArguments()
     * non-null, so a caller can put "extra_chats_message" into it for handleNewMessageIntent to
     * read.
     */
    public static STChatThreadFragment newInstance(String param1, String param2) {
        STChatThreadFragment fragment = new STChatThreadFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<STChatThreadViewModel> getViewModel() {
        return STChatThreadViewModel.class;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_chat_thread;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        dataBinding.setViewModel(viewModel);
        // Hidden until the first ERROR or SUCCESS result, when updateDialogListVisibility picks
        // the empty layout or the list.
        dataBinding.includedLayout.emptyChatLayout.setVisibility(View.GONE);
        // A swipe reloads with fetch true, the same flag an upload broadcast uses; the other
        // broadcasts reload with false.
        dataBinding.includedLayout
                .swipeContainer
                .setOnRefreshListener(() -> loadChatDialog(true));

        dataBinding.includedLayout.swipeContainer.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light
        );
        // The adapter is built from the view model's image loader and dialog list, so it has to
        // exist before any load result is applied.
        initAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        dataBinding.includedLayout.dialogsList.setLayoutManager(linearLayoutManager);

        chatMessageUpdateReceiver = new ChatMessageUpdateReceiver();
        intentFilter.addAction("com.fenvitix.single.sensor.CHAT_MESSAGE_UPLOADED");
        intentFilter.addAction("com.fenvitix.single.sensor.NEW_INCOMING_CHAT_MESSAGE");
        intentFilter.addAction("com.fenvitix.single.sensor.CHAT_MESSAGE_UNREAD_INTENT_FILTER");
        // Without an activity the receiver is created but never registered, and onDestroyView then
        // skips unregistering it because getActivity() is null there too.
        if (getActivity() != null) {
            // From API 33 the overload with an export flag is used. Older versions only have the
            // two-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getActivity().registerReceiver(chatMessageUpdateReceiver, intentFilter, Context.RECEIVER_EXPORTED);
            } else {
                getActivity().registerReceiver(chatMessageUpdateReceiver, intentFilter);
            }
        }
        // Observed with the view lifecycle owner, so results stop arriving once the view is
        // destroyed.
        observeListDialogData();
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only view model events that carry a MessagingFragmentEvent are acted on here.
        observeViewModelEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host without the listener interface throws, which stops the fragment
        // before any view is created.
        if (!(context instanceof STChatThreadFragmentListener)) {
            throw new RuntimeException(
                    context.toString() + " must implement HomeFragmentListener"
            );
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // The receiver was registered on the activity with the view, so it is unregistered there
        // before the view is torn down.
        if (chatMessageUpdateReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(chatMessageUpdateReceiver);
            chatMessageUpdateReceiver = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDialogClick(STChatDialogEntity chatDialog) {
        startChatMessageActivity(chatDialog);
    }

    /**
     * Opens the message screen for the dialog and then applies a slide-left transition to the host
     * activity.
     */
    private void startChatMessageActivity(STChatDialogEntity chatDialog) {
        STChatMessageActivity.Companion.open(getContext(), chatDialog, false);
        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    @Override
    public void onDialogLongClick(STChatDialogEntity chatDialog) {
        // A long press only shows the dialog's name as a toast and changes nothing.
        AppUtils.showToast(getContext(), chatDialog.getDialogName(), false);
    }

    private void observeViewModelEvent() {
        // Null data and any other data type are ignored. Of the events, only
        // onNewMessageButtonClicked leads to an action.
        viewModel.getSingleLiveEvent().observe(getViewLifecycleOwner(), resource -> {
            if (resource.getData() != null) {
                if (resource.getData() instanceof ST.MessagingFragmentEvent) {
                    ST.MessagingFragmentEvent event = (ST.MessagingFragmentEvent) resource.getData();
                    if (event == ST.MessagingFragmentEvent.onNewMessageButtonClicked) {
                        onNewChatButtonClicked();
                    }
                }
            }
        });
    }

    /**
     * Linear search by dialog id against the message's shipment id, and only the first match
     * opens. For example, with dialogs A, B and C and a shipment id of B, dialog B opens and the
     * loop stops; with no match, nothing opens.
     */
    private void openChatMessage(STChatMessageEntity messageInfo) {
        for (STChatDialogEntity chatDialog : viewModel.getChatDialogs()) {
            if (chatDialog.getId().equals(messageInfo.getShipment().getId())) {
                startChatMessageActivity(chatDialog);
                break;
            }
        }
    }

    /**
     * Reads the message and then clears it from the arguments, so only the first successful load
     * opens it. Later swipes and broadcasts find null and open nothing.
     */
    private void handleNewMessageIntent() {
        STChatMessageEntity messageInfo = null;
        if (getArguments() != null) {
            messageInfo =
                    getArguments().getParcelable("extra_chats_message");
            getArguments().putParcelable("extra_chats_message", null);
        }
        if (messageInfo != null) {
            openChatMessage(messageInfo);
        }
    }

    private void observeListDialogData() {
        viewModel.loadMessageDialogs().observe(getViewLifecycleOwner(), this::handleResponse);
    }

    /**
     * Observes whatever reloadMessageDialogs returns for this reload, and passes fetch through
     * unchanged.
     */
    private void loadChatDialog(boolean fetch) {
        viewModel.reloadMessageDialogs(fetch).observe(getViewLifecycleOwner(), this::handleResponse);
    }

    private void handleResponse(STResource<List<STChatDialogEntity>> listSTResource) {
        switch (listSTResource.getStatus()) {
            case LOADING:
                // While the swipe spinner is already showing, the progress HUD is not shown as
                // well.
                if (!dataBinding.includedLayout.swipeContainer.isRefreshing()) {
                    hud.show();
                }
                break;
            case ERROR:
                hud.dismiss();
                updateDialogListVisibility();
                // The toast joins the view model's problem text and the resource message; "Error"
                // and "timeout" give "Error - timeout".
                Toast.makeText(getContext(),
                        String.format("%s - %s", viewModel.getProblemText(), listSTResource.getMessage()),
                        Toast.LENGTH_SHORT).show();
                break;
            case SUCCESS:
                // A null or empty success leaves the previous dialogs in the list untouched, so an
                // empty reload after a full one still shows the old items. The pending argument
                // message is only handled when data arrived.
                if (listSTResource.getData() != null && listSTResource.getData().size() > 0) {
                    // Cleared and refilled in place, so the adapter and openChatMessage keep
                    // reading the same list instance.
                    viewModel.getChatDialogs().clear();
                    viewModel.getChatDialogs().addAll(listSTResource.getData());
                    updateDialogListVisibility();
                    handleNewMessageIntent();
                } else {
                    updateDialogListVisibility();
                }
                break;
        }
    }

    private void initAdapter() {
        dialogsAdapter = new DialogsListAdapter<>(R.layout.item_custom_dialog, viewModel.getImageLoader());
        dialogsAdapter.setItems(viewModel.getChatDialogs());
        dialogsAdapter.setOnDialogClickListener(this);
        dialogsAdapter.setOnDialogLongClickListener(this);
        dialogsAdapter.setDatesFormatter(this);
        dataBinding.includedLayout.dialogsList.setAdapter(dialogsAdapter);
    }

    /**
     * Every ERROR and SUCCESS ends here, so both the HUD and the swipe spinner are stopped
     * whichever branch runs.
     */
    private void updateDialogListVisibility() {
        if (viewModel.getChatDialogs().isEmpty()) {
            dataBinding.includedLayout.emptyChatLayout.setVisibility(View.VISIBLE);
            dataBinding.includedLayout.dialogsList.setVisibility(View.GONE);
        } else {
            // Items are re-set on the adapter only when the list is non-empty; an empty list just
            // swaps which view is visible.
            dialogsAdapter.setItems(viewModel.getChatDialogs());
            dataBinding.includedLayout.emptyChatLayout.setVisibility(View.GONE);
            dataBinding.includedLayout.dialogsList.setVisibility(View.VISIBLE);
        }
        hud.dismiss();
        dataBinding.includedLayout.swipeContainer.setRefreshing(false);
    }

    @Override
    public String format(Date date) {
        if (DateFormatter.isToday(date)) {
            return DateFormatter.format(date, DateFormatter.Template.TIME);
        } else if (DateFormatter.isYesterday(date)) {
            return viewModel.getTranslation("yesterday");
        } else if (DateFormatter.isCurrentYear(date)) {
            return DateFormatter.format(date, DateFormatter.Template.STRING_DAY_MONTH);
        } else {
            return DateFormatter.format(date, DateFormatter.Template.STRING_DAY_MONTH_YEAR);
        }
    }

    public interface STChatThreadFragmentListener {
        void onChatClicked();
    }

    /**
     * An inner class, so onReceive can call the fragment's onChatMessageUpdated directly. A null
     * intent or null action does nothing.
     */
    public class ChatMessageUpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                if (action != null) {
                    switch (action) {
                        case "com.fenvitix.single.sensor.CHAT_MESSAGE_UPLOADED":
                            Log.d(TAG, "onReceive: IKT-get message uploaded..");
                            STChatDialogEntity dialog =
                                    intent.getParcelableExtra("extra_chat_dialog");
                            // An upload is the only action that reloads with fetch true.
                            onChatMessageUpdated(action, true);
                            break;
                        case "com.fenvitix.single.sensor.CHAT_MESSAGE_UNREAD_INTENT_FILTER":
                            Log.d(TAG, "onReceive: IKT-get unread message..");
                            onChatMessageUpdated(action, false);
                            break;
                        case "com.fenvitix.single.sensor.NEW_INCOMING_CHAT_MESSAGE":
                            Log.d(TAG, "onReceive: IKT-get new incoming message notification");
                            onChatMessageUpdated(action, false);
                            break;
                        case "com.fenvitix.single.sensor.NEW_CHAT_MESSAGE":
                            Log.d(TAG, "onReceive: IKT-get new message..");
                            onChatMessageUpdated(action, false);
                            break;
                        default:
                            Log.d(TAG, "onReceive: IKT-No action match...");
                            break;
                    }
                }
            }
        }
    }

    /**
     * Every handled action reloads the list. Only NEW_CHAT_MESSAGE also cancels notification 20,
     * and only while a context is available.
     */
    private void onChatMessageUpdated(String action, boolean fetch) {
        loadChatDialog(fetch); // reload chat dialog list
        if (action.equals("com.fenvitix.single.sensor.NEW_CHAT_MESSAGE") && getContext() != null) {
            // we remove the notification that is incoming
            NotificationManager notificationManager =
                    (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(20);
        }
    }

    /**
     * Shows an informational dialog with translated title and message and a single button that has
     * no listener.
     */
    private void onNewChatButtonClicked() {
        new STAlertDialog.Builder(getActivity())
                .setTitle(viewModel.getTranslation("start_messaging"))
                .setMessage(viewModel.getTranslation("start_messaging_msg"))
                .setNegativeButton(STLabelProvider.getInstance().getStringValue("ok_button"), null)
                .create().show();
    }
}
