/*
 * Loads the question entries for the selected subcategory from one of two database nodes and
 * publishes them through LiveData. The shared Common.CATEGORY_REF value picks the node: "Category"
 * reads "Contents" and "MCQ_category" reads "MCQ_contents". Any other value starts no read, so
 * neither LiveData changes. Each branch first reads the whole node to check that it exists. It
 * then queries for the children whose SubCategoryId equals the sid of Common.subcategorySelected.
 * Results and errors go through the callback methods this class implements, and loading happens
 * once, when getQuestionListMutable first creates the LiveData.
 */
package com.pelvivex.gkquestion.ui.question;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.pelvivex.gkquestion.Callback.IQuestionCallbackListener;
import com.pelvivex.gkquestion.Common.Common;
import com.pelvivex.gkquestion.Model.QuestionModel;

import java.util.ArrayList;
import java.util.List;

public class QuestionViewModel extends ViewModel implements IQuestionCallbackListener {

    /**
     * Stays null until the first getQuestionListMutable call. onQuestionLoadSuccess relies on that
     * call having created it before the read began.
     */
    private MutableLiveData<List<QuestionModel>> questionListMutable;
    private MutableLiveData<String> messageError = new MutableLiveData<>();
    /**
     * Points at this instance, so every listener below reports back through the two callback
     * methods at the end.
     */
    private IQuestionCallbackListener iQuestionCallbackListener;

    public QuestionViewModel() {

        iQuestionCallbackListener = this;
    }

    public MutableLiveData<String> getMessageError() {
        return messageError;
    }

    public MutableLiveData<List<QuestionModel>> getQuestionListMutable() {
        // Lazy creation: only the first call starts a read, and later calls return the cached
        // LiveData.
        if (questionListMutable == null) {
            questionListMutable = new MutableLiveData<>();
            loadQuestion();
        }
        return questionListMutable;
    }

    private void loadQuestion() {
        // Only one branch runs per load, so this list is filled by a single query.
        List<QuestionModel> tempList = new ArrayList<>();
        // CATEGORY_REF and subcategorySelected are read at load time, so both must be set before
        // the fragment first observes the list.
        if(Common.CATEGORY_REF.equals("Category")) {
            DatabaseReference questionRef = FirebaseDatabase.getInstance().getReference("Contents");
            // Keeps a local copy of "Contents" in sync, so later reads can be answered from that
            // copy. Only this branch does so.
            questionRef.keepSynced(true);
            questionRef.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    // exists() is false when the node holds no data, and that case becomes the
                    // error message below rather than an empty list.
                    if (snapshot.exists()) {
                        // orderByChild with equalTo keeps only matching children. With sid "s1", a
                        // child whose SubCategoryId is "s1" is included and one with "s2" is
                        // skipped.
                        FirebaseDatabase.getInstance().getReference("Contents").orderByChild("SubCategoryId")
                                .equalTo(Common.subcategorySelected.getSid())
                                .addListenerForSingleValueEvent(new ValueEventListener() {
                                    @Override
                                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                                        // With no matching children the empty list is emitted.
                                        for (DataSnapshot questionSnapShot : snapshot.getChildren()) {
                                            QuestionModel questionModel = questionSnapShot.getValue(QuestionModel.class);
                                            tempList.add(questionModel);
                                        }
                                        // Emits once with the full list. When no child matches,
                                        // the list is empty and still counts as success.
                                        iQuestionCallbackListener.onQuestionLoadSuccess(tempList);
                                    }

                                    @Override
                                    public void onCancelled(@NonNull DatabaseError error) {
                                        // A failed filtered query reaches the fragment's toast the
                                        // same way as a failed existence check.
                                        iQuestionCallbackListener.onQuestionLoadFailed(error.getMessage());
                                    }
                                });
                    } else {
                        // This text reaches the fragment's toast through messageError.
                        iQuestionCallbackListener.onQuestionLoadFailed("Item doesn't exists!");
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                    iQuestionCallbackListener.onQuestionLoadFailed(error.getMessage());
                }
            });
        }else if(Common.CATEGORY_REF.equals("MCQ_category")){
            // Same two-step read as the "Contents" branch, against "MCQ_contents" and without
            // keepSynced.
            DatabaseReference questionRef = FirebaseDatabase.getInstance().getReference("MCQ_contents");
            questionRef.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    if (snapshot.exists()) {
                        // Filters on the same SubCategoryId child and the same selected sid as the
                        // other branch.
                        FirebaseDatabase.getInstance().getReference("MCQ_contents").orderByChild("SubCategoryId")
                                .equalTo(Common.subcategorySelected.getSid())
                                .addListenerForSingleValueEvent(new ValueEventListener() {
                                    @Override
                                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                                        // With no matching children the empty list is emitted.
                                        for (DataSnapshot questionSnapShot : snapshot.getChildren()) {
                                            QuestionModel questionModel = questionSnapShot.getValue(QuestionModel.class);
                                            tempList.add(questionModel);
                                        }
                                        // Emits once after the loop, so an empty match gives an
                                        // empty list, not an error.
                                        iQuestionCallbackListener.onQuestionLoadSuccess(tempList);
                                    }

                                    @Override
                                    public void onCancelled(@NonNull DatabaseError error) {
                                        iQuestionCallbackListener.onQuestionLoadFailed(error.getMessage());
                                    }
                                });
                    } else {
                        // An empty "MCQ_contents" node is reported as an error, as in the other
                        // branch.
                        iQuestionCallbackListener.onQuestionLoadFailed("Item doesn't exists!");
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                    iQuestionCallbackListener.onQuestionLoadFailed(error.getMessage());
                }
            });
        }
    }

    private void loadStudyContents() {
    }

    @Override
    public void onQuestionLoadSuccess(List<QuestionModel> questionModelList) {
        // Firebase delivers callbacks on the main thread, which setValue requires.
        questionListMutable.setValue(questionModelList);
    }

    @Override
    public void onQuestionLoadFailed(String message) {
        // Each failure replaces the previous message, and the observer shows it as a toast.
        messageError.setValue(message);
    }
}
