/*
 * Shows the entries under the "Notice" database node as a vertical list. The fragment gets a
 * ContentViewModel scoped to itself, binds its RecyclerView through ButterKnife, and observes two
 * LiveData values with the view's lifecycle owner. Error strings appear as short toasts, and each
 * emitted content list replaces the adapter wholesale. The binding made in onCreateView is
 * released in onDestroyView, which clears the view field.
 */
package com.pelvivex.gkquestion.ui.notice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LayoutAnimationController;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelvivex.gkquestion.Adapter.MyContentAdapter;
import com.pelvivex.gkquestion.Model.ContentModel;
import com.pelvivex.gkquestion.R;

import java.util.List;

public class ContentFragment extends Fragment {

    private ContentViewModel contentViewModel;

    Unbinder unbinder;

    @BindView(R.id.recycler_content)
    RecyclerView recyclerContent;
    MyContentAdapter adapter;
    LayoutAnimationController layoutAnimationController;

    public View onCreateView(@NonNull LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {

        // Scoped to this fragment, so the same ViewModel and its already loaded list survive a
        // view rebuild such as rotation.
        contentViewModel = new ViewModelProvider(this).get(ContentViewModel.class);
        View root = inflater.inflate(R.layout.content_fragment, container, false);
        // Must run before recyclerContent is used below, since this call fills that field from
        // root.
        unbinder = ButterKnife.bind(this, root);
        // With the view's lifecycle owner, observers are removed when the view is destroyed, so a
        // late result does not reach a destroyed view.
        contentViewModel.getMessageError().observe(getViewLifecycleOwner(), s -> {
            Toast.makeText(getContext(), ""+s, Toast.LENGTH_SHORT).show();
        });
        // The first call to this getter starts the single database read, and every emitted list
        // gets a fresh adapter.
        contentViewModel.getContentListMutable().observe(getViewLifecycleOwner(), new Observer<List<ContentModel>>() {
            @Override
            public void onChanged(List<ContentModel> contentModelList) {
                adapter = new MyContentAdapter(getContext(),contentModelList);
                recyclerContent.setAdapter(adapter);
                recyclerContent.setLayoutAnimation(layoutAnimationController);
            }
        });
        setHasOptionsMenu(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerContent.setLayoutManager(layoutManager);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        unbinder = null;
    }
}
