/*
 * Loads the sub-categories of Common.categorySelected once from the Firebase Realtime Database and
 * publishes them as LiveData. The list LiveData is created lazily on the first get, which starts a
 * one-shot read. Results come back through the view model's own callback interface: success sets
 * the list and failure sets messageError. Common.categorySelected must be set before that first
 * get.
 */
package com.pelvivex.gkquestion.ui.sub_category;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.pelvivex.gkquestion.Callback.ISubCategoryCallbackListener;
import com.pelvivex.gkquestion.Common.Common;
import com.pelvivex.gkquestion.Model.SubCategoryModel;

import java.util.ArrayList;
import java.util.List;

public class SubCategoryViewModel extends ViewModel implements ISubCategoryCallbackListener {


    /**
     * Null until first requested; this also marks whether the load has already been started.
     */
    private MutableLiveData<List<SubCategoryModel>> subCategoryListMutable;
    private MutableLiveData<String> messageError=new MutableLiveData<>();
    private ISubCategoryCallbackListener listener;

    public SubCategoryViewModel() {
        // The listener is the view model itself, so the database callbacks land in the two
        // overrides below.
        listener=this;
    }


    public MutableLiveData<String> getMessageError() {
        return messageError;
    }

    public MutableLiveData<List<SubCategoryModel>> getSubCategoryListMutable() {
        if (subCategoryListMutable==null)
        {
            subCategoryListMutable=new MutableLiveData<>();
            loadSubCategories();
        }
        return subCategoryListMutable;
    }

    private void loadSubCategories() {
        final List<SubCategoryModel> tempList = new ArrayList<>();
        // Reads the path CATEGORY_REF / selected category uid / sub_category.
        DatabaseReference subCategoryRef= FirebaseDatabase.getInstance().getReference(Common.CATEGORY_REF)
                .child(Common.categorySelected.getUid())
                .child("sub_category");

        // Keeps this path cached and synced locally, so the single read can be answered from the
        // local cache when offline.
        subCategoryRef.keepSynced(true);


        // A single value event fires once with the snapshot at that moment, and later database
        // changes do not refresh the list.
        subCategoryRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {

                for (DataSnapshot itemSnapShot : snapshot.getChildren()) {
                    SubCategoryModel model = itemSnapShot.getValue(SubCategoryModel.class);
                    // The child's key becomes the model's uid, so each model carries its database
                    // key.
                    model.setUid(itemSnapShot.getKey());
                    tempList.add(model);
                    Log.d("tagsub",String.valueOf(model.getName()));
                    Log.d("tagsub",model.getUid());
                    Log.d("tagsub",String.valueOf(model.getImage()));
                    Log.d("tagsub",String.valueOf(model.getAbout()));


                }
                // A node with no children still reports success, with an empty list.
                listener.onSubCategoryLoadSuccess(tempList);

            }

            @Override
            public void onCancelled(DatabaseError error) {
                // The message reaches the fragment through messageError and is shown as a toast.
                listener.onSubCategoryLoadFailed(error.getMessage());
            }
        });

    }

    @Override
    public void onSubCategoryLoadSuccess(List<SubCategoryModel> subCategoryModelList) {
        subCategoryListMutable.setValue(subCategoryModelList);

    }

    @Override
    public void onSubCategoryLoadFailed(String message) {
        messageError.setValue(message);

    }
}
