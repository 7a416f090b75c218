/*
 * Stand-in for the Qiyu customer-service SDK (com.qiyukf), whose chat service this build cannot
 * reach: the chat's message list and input.
 */
package com.qiyukf.unicorn.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.msg.MessageService;
import com.qiyukf.unicorn.api.msg.UnicornMessageBuilder;

/**
 * Shows where the customer came from, the session's messages (each sent one is added as it is
 * sent) and an input line whose Send button sends a text message. The app's entrance views sit
 * above the input.
 */
public class ServiceMessageFragment extends Fragment {

    /**
     * Builds its whole view in code: a header with the source's title or else the title argument,
     * a scrolling message list, the optional entrance layout (first removed from any parent it
     * had), and an input bar. onStart passes mObserver, which runs showMessages, to
     * MessageService.observe with true, and onStop passes it with false. showMessages clears the
     * list, adds one view per message from MessageService.getMessages() and scrolls to the end.
     * The entrance layout is kept only in a field set by newInstance, so a fragment the system
     * recreates has none.
     */
    private static final String ARG_TITLE = "title";
    private static final String ARG_SOURCE = "source";

    private ViewGroup mEntranceLayout;
    private LinearLayout mMessageList;
    private ScrollView mScrollView;
    private final Runnable mObserver = this::showMessages;

    public static ServiceMessageFragment newInstance(String title, ConsultSource source, ViewGroup entranceLayout) {
        ServiceMessageFragment fragment = new ServiceMessageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putSerializable(ARG_SOURCE, source);
        fragment.setArguments(args);
        fragment.mEntranceLayout = entranceLayout;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);

        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        ConsultSource source = (ConsultSource) args.getSerializable(ARG_SOURCE);
        TextView header = new TextView(requireContext());
        header.setPadding(pad, pad, pad, pad);
        String title = args.getString(ARG_TITLE);
        header.setText(source != null && source.title != null ? source.title : title);
        root.addView(header);

        mScrollView = new ScrollView(requireContext());
        mMessageList = new LinearLayout(requireContext());
        mMessageList.setOrientation(LinearLayout.VERTICAL);
        mScrollView.addView(mMessageList);
        root.addView(mScrollView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        if (mEntranceLayout != null) {
            if (mEntranceLayout.getParent() instanceof ViewGroup) {
                ((ViewGroup) mEntranceLayout.getParent()).removeView(mEntranceLayout);
            }
            root.addView(mEntranceLayout);
        }

        LinearLayout inputBar = new LinearLayout(requireContext());
        inputBar.setOrientation(LinearLayout.HORIZONTAL);
        EditText input = new EditText(requireContext());
        inputBar.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(requireContext());
        send.setText("Send");
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (!text.isEmpty()) {
                MessageService.sendMessage(UnicornMessageBuilder.buildTextMessage(text));
                input.setText("");
            }
        });
        inputBar.addView(send);
        root.addView(inputBar);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        MessageService.observe(mObserver, true);
        showMessages();
    }

    @Override
    public void onStop() {
        MessageService.observe(mObserver, false);
        super.onStop();
    }

    private void showMessages() {
        if (mMessageList == null) {
            return;
        }
        mMessageList.removeAllViews();
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        for (IMMessage message : MessageService.getMessages()) {
            TextView bubble = new TextView(requireContext());
            bubble.setText(message.getContent());
            bubble.setGravity(Gravity.END);
            bubble.setPadding(pad, pad / 2, pad, pad / 2);
            mMessageList.addView(bubble, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        mScrollView.post(() -> mScrollView.fullScroll(View.FOCUS_DOWN));
    }
}
