/*
 * Reads every child under the "Notice" database node once and publishes the result through
 * LiveData. The load is lazy: the first call to getContentListMutable creates the LiveData and
 * starts one single-value read, and later calls return the same object without reading again. The
 * database listener hands results to the callback methods this class implements. Those methods set
 * either the list or the error message, which the fragment observes.
 */
package com.pelvivex.gkquestion.ui.notice;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.pelvivex.gkquestion.Callback.IContentCallbackListener;
import com.pelvivex.gkquestion.Model.ContentModel;

import java.util.ArrayList;
import java.util.List;

public class ContentViewModel extends ViewModel implements IContentCallbackListener {

    private MutableLiveData<List<ContentModel>> contentListMutable;

    private MutableLiveData<String> messageError = new MutableLiveData<>();
    /**
     * Points at this instance, so the database listener calls back into the two methods at the end
     * of the class.
     */
    private IContentCallbackListener iContentCallbackListener;

    public ContentViewModel() {
        iContentCallbackListener = this;
    }

    public MutableLiveData<String> getMessageError() {
        return messageError;
    }

    public MutableLiveData<List<ContentModel>> getContentListMutable() {
        // This null check limits the read to once per ViewModel instance, so a rebuilt view gets
        // the cached list.
        if(contentListMutable == null) {
            contentListMutable = new MutableLiveData<>();
            loadContents();
        }
        return contentListMutable;
    }

    private void loadContents() {
        List<ContentModel> tempList = new ArrayList<>();
        DatabaseReference contentRef = FirebaseDatabase.getInstance().getReference("Notice");

        contentRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for (DataSnapshot itemSnapShot : snapshot.getChildren()) {
                    ContentModel contentModel = itemSnapShot.getValue(ContentModel.class);
                    // The child's key is stored as uid because it is not part of the child's
                    // value.
                    contentModel.setUid(itemSnapShot.getKey());
                    tempList.add(contentModel);
                    Log.d("tag",String.valueOf(contentModel.getName()));
                }
                // Called after the loop, so observers get the whole list in one emission. An empty
                // node gives an empty list.
                iContentCallbackListener.onContentLoadSuccess(tempList);

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            iContentCallbackListener.onContentLoadFailed(error.getMessage());
            }
        });




    }

    @Override
    public void onContentLoadSuccess(List<ContentModel> contentModelList) {
        // Firebase delivers its callbacks on the main thread, which setValue requires.
        contentListMutable.setValue(contentModelList);
    }

    @Override
    public void onContentLoadFailed(String message) {
        messageError.setValue(message);
    }
}
