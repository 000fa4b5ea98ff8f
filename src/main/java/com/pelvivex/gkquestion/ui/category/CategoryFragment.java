/*
 * Gets its CategoryViewModel from ViewModelProvider, binds the grid with ButterKnife and observes
 * two LiveData values with the view's lifecycle, so delivery stops once the view is destroyed.
 * Each category list that arrives replaces the adapter, and each error message becomes a short
 * toast. The database is read only the first time the list LiveData is requested, so a view
 * recreated for the same fragment reuses the loaded list.
 */
package com.pelvivex.gkquestion.ui.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelvivex.gkquestion.Adapter.MyCategoriesAdapter;
import com.pelvivex.gkquestion.R;

/**
 * Shows the categories of Common.CATEGORY_REF in a two-column grid.
 */
public class CategoryFragment extends Fragment {

    private CategoryViewModel categoryViewModel;

    @BindView(R.id.recycler_category)
    RecyclerView recyclerCategory;

    Unbinder unbinder;

    MyCategoriesAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        categoryViewModel = new ViewModelProvider(this).get(CategoryViewModel.class);
        View root = inflater.inflate(R.layout.fragment_category, container, false);
        unbinder = ButterKnife.bind(this, root);

        categoryViewModel.getMessageError().observe(getViewLifecycleOwner(), s -> {
            // The "" + s concatenation turns a null message into the text "null" instead of
            // failing.
            Toast.makeText(getContext(), "" + s, Toast.LENGTH_SHORT).show();
        });
        categoryViewModel.getCategoryListMutable().observe(getViewLifecycleOwner(), categoryModels -> {
            adapter = new MyCategoriesAdapter(getContext(), categoryModels);
            recyclerCategory.setAdapter(adapter);
        });
        recyclerCategory.setLayoutManager(new GridLayoutManager(getContext(), 2));
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears recyclerCategory through the binding, so the fragment holds no reference to the
        // destroyed view.
        unbinder.unbind();
        unbinder = null;
    }
}
