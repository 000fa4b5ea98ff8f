/*
 * Routes navigation between the category, sub-category, question and notice screens, which share
 * one fragment container. The click subscriptions exist only between onStart and onStop. Because
 * the events are sticky, a click posted while the activity is stopped is delivered at the next
 * onStart. A menu choice starts a fresh stack at the category or notice screen, while category and
 * sub-category clicks push a screen that Back pops. The GK and MCQ menu items both open
 * CategoryFragment and differ only in the Common.CATEGORY_REF they set before it loads.
 */
package com.pelvivex.gkquestion;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelvivex.gkquestion.Common.Common;
import com.pelvivex.gkquestion.EventBus.CategoryClick;
import com.pelvivex.gkquestion.EventBus.SubCategoryClick;
import com.pelvivex.gkquestion.ui.category.CategoryFragment;
import com.pelvivex.gkquestion.ui.notice.ContentFragment;
import com.pelvivex.gkquestion.ui.question.QuestionFragment;
import com.pelvivex.gkquestion.ui.sub_category.SubCategoryFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds the screens in one container. It opens on the category list; the adapters' clicks reach it
 * through EventBus and open the next screen, which Back leaves again.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Only on a fresh start: after recreation the fragment manager restores the current
        // screen, and adding one here would stack a second category list on it.
        if (savedInstanceState == null) {
            show(new CategoryFragment(), false);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        // Pairs with the register call in onStart; EventBus throws if the same subscriber
        // registers twice, so each start needs this matching stop.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    // The clicks are posted sticky; each is removed once handled so that it opens its screen once.
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCategoryClick(CategoryClick event) {
        EventBus.getDefault().removeStickyEvent(event);
        // A click whose success flag is false is consumed without navigating.
        if (event.isSuccess()) {
            show(new SubCategoryFragment(), true);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSubCategoryClick(SubCategoryClick event) {
        EventBus.getDefault().removeStickyEvent(event);
        if (event.isSuccess()) {
            show(new QuestionFragment(), true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_gk || id == R.id.nav_mcq) {
            // Set before the fragment is created, because CategoryViewModel reads CATEGORY_REF
            // when the fragment first asks it for the list.
            Common.CATEGORY_REF = id == R.id.nav_gk ? "Category" : "MCQ_category";
            show(new CategoryFragment(), false);
        } else if (id == R.id.nav_notice) {
            show(new ContentFragment(), false);
        } else {
            // Any other item falls through to the default handling.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /** Replaces the screen; a menu choice also drops the screens that Back would return to. */
    private void show(Fragment fragment, boolean addToBackStack) {
        FragmentManager manager = getSupportFragmentManager();
        if (!addToBackStack) {
            // A null name with the inclusive flag pops every entry. The pop is queued like the
            // commit below, so it runs first and the replace lands on an empty stack.
            manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        FragmentTransaction transaction = manager.beginTransaction()
                .replace(R.id.fragment_container, fragment);
        if (addToBackStack) {
            // Only click navigation is recorded, so Back goes up one level at a time: from
            // questions to sub-categories, then to categories.
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }
}
