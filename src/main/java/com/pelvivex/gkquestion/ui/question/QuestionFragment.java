/*
 * Shows the questions for the selected subcategory as a vertical list, behind a "Please wait"
 * dialog. The fragment gets a QuestionViewModel scoped to itself, binds its RecyclerView through
 * ButterKnife, and observes error messages and the question list with the view's lifecycle owner.
 * A list emission dismisses the dialog and installs a new adapter. onDestroyView dismisses the
 * dialog and releases the binding.
 */
package com.pelvivex.gkquestion.ui.question;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LayoutAnimationController;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelvivex.gkquestion.Adapter.MyQuestionAdapter;
import com.pelvivex.gkquestion.R;

public class QuestionFragment extends Fragment {

    private QuestionViewModel questionViewModel;
    Unbinder unbinder;
    AlertDialog dialog;

    @BindView(R.id.recycler_question)
    RecyclerView recyclerQuestion;
    MyQuestionAdapter adapter;

    LayoutAnimationController layoutAnimationController;

    public View onCreateView(@NonNull LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.question_fragment, container, false);
        questionViewModel = new ViewModelProvider(this).get(QuestionViewModel.class);
        // Must precede the setLayoutManager call below, which uses the recyclerQuestion field this
        // call fills.
        unbinder = ButterKnife.bind(this, root);
        // Errors only raise a toast; they do not dismiss the dialog.
        questionViewModel.getMessageError().observe(getViewLifecycleOwner(), s -> {
            Toast.makeText(getContext(), ""+s, Toast.LENGTH_SHORT).show();
        });
        // Not cancelable, so it stays up until the question observer, or the view's destruction,
        // dismisses it.
        dialog = new AlertDialog.Builder(getContext()).setCancelable(false).setMessage("Please wait ...").create();
        dialog.show();

        // Observing starts the load on the first call; each emitted list rebuilds the adapter.
        questionViewModel.getQuestionListMutable().observe(getViewLifecycleOwner(), questionModels -> {
           dialog.dismiss();
            adapter = new MyQuestionAdapter(getContext(), questionModels);
            recyclerQuestion.setAdapter(adapter);
            recyclerQuestion.setLayoutAnimation(layoutAnimationController);
        });
        setHasOptionsMenu(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerQuestion.setLayoutManager(layoutManager);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses the dialog when the view goes away before any data arrives, so it does not
        // outlive the fragment's view.
        dialog.dismiss();
        unbinder.unbind();
        unbinder = null;
    }
}
