/*
 * The list LiveData is created lazily. The first call to getCategoryListMutable starts a
 * single-value read of whatever node Common.CATEGORY_REF names at that moment, and later calls
 * return the same LiveData without reading again. The read answers on the main looper, builds one
 * CategoryModel per child and passes the list to this view model's own callback methods. Those
 * methods set the LiveData values, and setValue needs the main thread. A failed read leaves the
 * list unset and puts the database message into messageError instead.
 */
package com.pelvivex.gkquestion.ui.category;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.pelvivex.gkquestion.Callback.ICategoryCallbackListener;
import com.pelvivex.gkquestion.Common.Common;
import com.pelvivex.gkquestion.Model.CategoryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the children of Common.CATEGORY_REF once and exposes them as LiveData.
 */
public class CategoryViewModel extends ViewModel implements ICategoryCallbackListener {

    private MutableLiveData<List<CategoryModel>> categoryListMutable;
    private MutableLiveData<String> messageError = new MutableLiveData<>();
    private ICategoryCallbackListener listener;

    public CategoryViewModel() {
        listener = this;
    }

    public MutableLiveData<String> getMessageError() {
        return messageError;
    }

    public MutableLiveData<List<CategoryModel>> getCategoryListMutable() {
        if (categoryListMutable == null) {
            categoryListMutable = new MutableLiveData<>();
            loadCategories();
        }
        return categoryListMutable;
    }

    private void loadCategories() {
        // Filled for this one read and handed over whole, so observers receive a single list once
        // every child has been read.
        final List<CategoryModel> tempList = new ArrayList<>();
        FirebaseDatabase.getInstance().getReference(Common.CATEGORY_REF)
                .addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot itemSnapShot : snapshot.getChildren()) {
                    CategoryModel model = itemSnapShot.getValue(CategoryModel.class);
                    // The child key becomes the uid, which the sub-category load reads.
                    model.setUid(itemSnapShot.getKey());
                    tempList.add(model);
                }
                listener.onCategoryLoadSuccess(tempList);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                listener.onCategoryLoadFailed(error.getMessage());
            }
        });
    }

    @Override
    public void onCategoryLoadSuccess(List<CategoryModel> categoryModelList) {
        // categoryListMutable is non-null here, because only getCategoryListMutable starts a load,
        // and it creates the LiveData first.
        categoryListMutable.setValue(categoryModelList);
    }

    @Override
    public void onCategoryLoadFailed(String message) {
        messageError.setValue(message);
    }
}
