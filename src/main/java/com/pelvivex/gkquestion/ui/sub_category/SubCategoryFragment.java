/*
 * Shows the sub-categories of the selected category in a two-column grid, fed by
 * SubCategoryViewModel. The fragment gets the view model, inflates and binds its layout, then
 * observes two LiveData streams against the view's lifecycle. Error messages become short toasts,
 * and each delivered list replaces the adapter. initViews installs a grid layout manager whose
 * span lookup asks the current adapter for view types, and onDestroyView releases the ButterKnife
 * bindings.
 */
package com.pelvivex.gkquestion.ui.sub_category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LayoutAnimationController;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelvivex.gkquestion.Adapter.MySubCategoriesAdapter;
import com.pelvivex.gkquestion.R;

public class SubCategoryFragment extends Fragment {

    private SubCategoryViewModel subCategoryViewModel;

    @BindView(R.id.recycler_sub_category)
    RecyclerView recyclerSubCategory;

    Unbinder unbinder;

    MySubCategoriesAdapter adapter;
    LayoutAnimationController layoutAnimationController;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The provider scopes the view model to the fragment, so it outlives view recreation and
        // its list is loaded only once.
        subCategoryViewModel = new ViewModelProvider(this).get(SubCategoryViewModel.class);
        View root = inflater.inflate(R.layout.fragment_sub_category, container, false);
        // Binding fills recyclerSubCategory, so it must run before the observers or initViews
        // touch that field.
        unbinder = ButterKnife.bind(this, root);

        subCategoryViewModel.getMessageError().observe(getViewLifecycleOwner(), s -> {
            Toast.makeText(getContext(), "" + s, Toast.LENGTH_SHORT).show();
        });
        // The first call to getSubCategoryListMutable also starts the database read; each new list
        // gets a fresh adapter rather than an update to the old one.
        subCategoryViewModel.getSubCategoryListMutable().observe(getViewLifecycleOwner(), subCategoryModels -> {
            adapter=new MySubCategoriesAdapter(getContext(),subCategoryModels);
            recyclerSubCategory.setAdapter(adapter);
            recyclerSubCategory.setLayoutAnimation(layoutAnimationController);

        });
        initViews();

        return root;
    }

    private void initViews() {
        setHasOptionsMenu(true);
        // Two spans per row, so a span size of 1 is half width and 2 is full width.
        GridLayoutManager layoutManager=new GridLayoutManager(getContext(),2);

        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // View type 0 takes one column, view type 1 spans the whole row
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The adapter stays null until the first list arrives.
                if (adapter!=null)
                {
                    switch (adapter.getItemViewType(position)){
                        case 0 : return 1;
                        case 1 : return 2;
                        default:return -1;


                    }
                }
                return -1;
            }
        });
        recyclerSubCategory.setLayoutManager(layoutManager);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view field, and a second unbind would throw, so the reference is
        // dropped afterwards.
        unbinder.unbind();
        unbinder=null;
    }
}
