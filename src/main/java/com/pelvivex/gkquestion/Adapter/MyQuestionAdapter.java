/*
 * Shows a list of QuestionModel items in a RecyclerView, with each question rendered as HTML in
 * its own WebView. onCreateViewHolder inflates the row, and the holder binds the WebView through
 * ButterKnife. onBindViewHolder loads the question markup and then configures the WebView: initial
 * scale, clients, JavaScript, zoom and long-press handling. Rows here register no click listener
 * and post no events.
 */
package com.pelvivex.gkquestion.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelvivex.gkquestion.Model.QuestionModel;
import com.pelvivex.gkquestion.R;

import java.util.List;

public class MyQuestionAdapter extends RecyclerView.Adapter<MyQuestionAdapter.MyQuestionViewHolder> {

    private Context context;
    /**
     * Used by reference. getQuestionModelList exposes this same list, and getItemCount reports its
     * size.
     */
    private List<QuestionModel> questionModelList;

    public MyQuestionAdapter(Context context, List<QuestionModel> questionModelList) {
        this.context = context;
        this.questionModelList = questionModelList;
    }

    public List<QuestionModel> getQuestionModelList() {
        return questionModelList;
    }

    @NonNull
    @Override
    public MyQuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyQuestionViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_question,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyQuestionViewHolder holder, int position) {
        // The question string is rendered as HTML, decoded as UTF-8, with an empty base URL and an
        // empty history URL.
        holder.webview_question.loadDataWithBaseURL("",questionModelList.get(position).getQuestion(),
                "text/html", "UTF-8", "");
        // The argument is a percentage, so the page opens at 180 percent of its normal size.
        holder.webview_question.setInitialScale(180);
        // With a plain WebViewClient, any link the content follows loads inside this WebView
        // rather than being handed to another app.
        holder.webview_question.setWebViewClient(new WebViewClient());
        holder.webview_question.setWebChromeClient(new WebChromeClient());
        holder.webview_question.getSettings().setLoadWithOverviewMode(true);
        holder.webview_question.getSettings().setJavaScriptEnabled(true);

        // Returning true consumes the long press, so the WebView's own long-press handling, such
        // as text selection, does not start.
        holder.webview_question.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        holder.webview_question.setLongClickable(false);
        // Zoom is allowed and the WebView's built-in zoom controls are turned on, so readers can
        // enlarge the page past the initial scale.
        holder.webview_question.getSettings().setSupportZoom(true);
        holder.webview_question.getSettings().setBuiltInZoomControls(true);

    }

    @Override
    public int getItemCount() {
        return questionModelList.size();
    }

    public class MyQuestionViewHolder extends RecyclerView.ViewHolder {

        Unbinder unbinder;

        @BindView(R.id.webview_question)
        WebView webview_question;

        public MyQuestionViewHolder(@NonNull View itemView) {
            super(itemView);
            unbinder = ButterKnife.bind(this,itemView);

        }
    }
}
