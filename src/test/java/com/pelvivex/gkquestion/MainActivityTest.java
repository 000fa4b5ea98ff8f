/*
 * Drives MainActivity through its screens against a database read from the JSON file named by the
 * firebase.database.file system property. Each test writes that file into a temporary folder and
 * builds and starts the activity. After every action it idles the main looper, since database
 * answers and fragment transactions are both posted there. The helpers read the visible list:
 * rows() joins each row's texts, and questions() takes the HTML each WebView row last loaded.
 * setUp resets Common.CATEGORY_REF because the field is static and the MCQ test changes it.
 */
package com.pelvivex.gkquestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvivex.gkquestion.Common.Common;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Walks the app's screens from MainActivity on a database that each test writes. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The single quotes become valid JSON through the replace. Of History's sub-categories, s1
     * (sid h1) matches q1 and q3, s2 matches q2, and s3 (sid h3) matches nothing; Science has an
     * empty sub_category. The sid r1 appears in both Contents and MCQ_contents, so the MCQ test
     * can tell which node was read.
     */
    private static final String DATABASE = ("{'Category': {"
            + "'c1': {'name': 'History', 'image': '', 'sub_category': {"
            + "'s1': {'name': 'Ancient', 'about': 'Old times', 'image': '', 'sid': 'h1'},"
            + "'s2': {'name': 'Modern', 'about': 'New times', 'image': '', 'sid': 'h2'},"
            + "'s3': {'name': 'Medieval', 'about': 'No questions yet', 'image': '', 'sid': 'h3'}}},"
            + "'c2': {'name': 'Science', 'image': '', 'sub_category': {}}},"
            + "'MCQ_category': {'m1': {'name': 'Rivers MCQ', 'image': '', 'sub_category': {"
            + "'s1': {'name': 'Rivers', 'about': 'Water', 'image': '', 'sid': 'r1'}}}},"
            + "'Contents': {'q1': {'SubCategoryId': 'h1', 'question': 'Ancient 1'},"
            + "'q2': {'SubCategoryId': 'h2', 'question': 'Modern 1'},"
            + "'q3': {'SubCategoryId': 'h1', 'question': 'Ancient 2'},"
            + "'q4': {'SubCategoryId': 'r1', 'question': 'GK about rivers'}},"
            + "'MCQ_contents': {'x1': {'SubCategoryId': 'r1', 'question': 'MCQ about rivers'}},"
            + "'Notice': {'n1': {'name': 'Exam dates', 'image': ''}, 'n2': {'name': 'New sets', 'image': ''}}}")
            .replace('\'', '"');

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        Common.CATEGORY_REF = "Category";
    }

    @After
    public void tearDown() {
        // Closing destroys the activity, and clearing the property keeps this test's file from
        // reaching the next one.
        controller.close();
        System.clearProperty("firebase.database.file");
    }

    private void start(String database) throws Exception {
        File file = folder.newFile("database.json");
        Files.write(file.toPath(), database.getBytes("UTF-8"));
        System.setProperty("firebase.database.file", file.getPath());
        // setup() runs create, start and resume, which posts the category read; the idle() below
        // runs it.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView list() {
        // Assumes the current fragment's root view is the RecyclerView itself.
        return (RecyclerView) ((ViewGroup) activity.findViewById(R.id.fragment_container)).getChildAt(0);
    }

    /** The texts of each row of the screen's list, a row's texts joined by "/". */
    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list().getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list().getChildAt(i);
            List<String> texts = new ArrayList<>();
            for (int j = 0; j < row.getChildCount(); j++) {
                // Images and other non-text children are skipped, so a sub-category row reads as
                // name/about.
                if (row.getChildAt(j) instanceof TextView) {
                    texts.add(((TextView) row.getChildAt(j)).getText().toString());
                }
            }
            rows.add(String.join("/", texts));
        }
        return rows;
    }

    private List<String> questions() {
        List<String> questions = new ArrayList<>();
        for (int i = 0; i < list().getChildCount(); i++) {
            // The shadow records the data passed to loadDataWithBaseURL, which is where the
            // question's HTML ends up.
            questions.add(shadowOf((WebView) list().getChildAt(i)).getLastLoadDataWithBaseURL().data);
        }
        return questions;
    }

    private void click(int row) {
        // The idle runs the fragment transaction that the click commits and the database read the
        // new screen starts.
        list().getChildAt(row).performClick();
        idle();
    }

    private void menu(int item) {
        shadowOf(activity).clickMenuItem(item);
        idle();
    }

    @Test
    public void categoryListShowsTheCategoriesOfCategory() throws Exception {
        start(DATABASE);

        assertEquals(List.of("History", "Science"), rows());
    }

    @Test
    public void categoryClickShowsItsSubCategoriesOnceAndBackReturns() throws Exception {
        start(DATABASE);
        click(0);

        // c1 sorts before c2, so row 0 is History.
        assertEquals("c1", Common.categorySelected.getUid());
        assertEquals(List.of("Ancient/Old times", "Modern/New times", "Medieval/No questions yet"), rows());

        // The sticky click is used up: starting the activity again opens no second screen.
        controller.pause().stop().restart().resume();
        idle();
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());

        activity.onBackPressed();
        idle();
        assertEquals(List.of("History", "Science"), rows());
    }

    @Test
    public void subCategoryClickLoadsItsQuestionsFromContents() throws Exception {
        start(DATABASE);
        click(0);
        // The second click opens Ancient (sid h1), so only q1 and q3 match.
        click(0);

        // The latest dialog must be closed once the questions are shown.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(List.of("Ancient 1", "Ancient 2"), questions());

        activity.onBackPressed();
        idle();
        assertEquals(3, rows().size());
    }

    @Test
    public void mcqMenuShowsMcqCategoriesWhoseQuestionsComeFromMcqContents() throws Exception {
        start(DATABASE);
        // nav_mcq sets CATEGORY_REF to MCQ_category before the new CategoryFragment loads.
        menu(R.id.nav_mcq);

        assertEquals(List.of("Rivers MCQ"), rows());
        click(0);
        assertEquals(List.of("Rivers/Water"), rows());
        click(0);
        // Only x1 appears, not q4, although both have SubCategoryId r1: MCQ questions come from
        // MCQ_contents.
        assertEquals(List.of("MCQ about rivers"), questions());

        menu(R.id.nav_gk);
        // nav_gk sets Category again, and the menu clears the MCQ screens from the stack.
        assertEquals(List.of("History", "Science"), rows());
    }

    @Test
    public void noticeMenuListsTheNoticesAndAClickSelectsOne() throws Exception {
        start(DATABASE);
        menu(R.id.nav_notice);

        assertEquals(List.of("Exam dates", "New sets"), rows());
        // Row 1 is n2, because n1 sorts first.
        click(1);
        assertEquals("New sets", Common.contentSelected.getName());
    }

    @Test
    public void noticeLoadThatFailsShowsTheDatabaseMessage() throws Exception {
        start(DATABASE);
        // Changed after start, so the first category read succeeds and only the notice read,
        // started when its screen opens, finds no file.
        System.setProperty("firebase.database.file", new File(folder.getRoot(), "missing.json").getPath());
        menu(R.id.nav_notice);

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Cannot read"));
    }

    @Test
    public void questionLoadOnAnEmptyContentsShowsItemDoesntExist() throws Exception {
        // Renaming the node leaves the question read with nothing under Contents.
        start(DATABASE.replace("\"Contents\"", "\"Other\""));
        click(0);
        click(0);

        assertEquals("Item doesn't exists!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void subCategoryWithoutQuestionsClosesTheWaitDialog() throws Exception {
        start(DATABASE);
        click(0);
        // Row 2 is Medieval, whose sid h3 matches no question.
        click(2);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(dialog.isShowing());
        assertEquals(0, list().getChildCount());
    }
}
