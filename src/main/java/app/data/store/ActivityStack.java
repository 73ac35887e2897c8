package app.data.store;

import android.app.Activity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity stack management
 */

public class ActivityStack {

    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no lock.
     */
    private static ActivityStack instance = new ActivityStack();

    /**
     * Static list holding strong references in insertion order; an activity stays listed until
     * removeActivity is called for it.
     */
    private static List<Activity> activities = new ArrayList<>();

    private WeakReference currentActivity;

    public static ActivityStack getInstance() {
        return instance;
    }

    /**
     * Add activity
     *
     * @param activity added activity
     */
    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * check has the activity
     *
     * @param clazz class
     * @return true if an activity of that class is in the stack
     */
    public boolean checkHasActivity(Class clazz) {
        for (Activity activity : activities) {
            // Matches by class name, so any listed instance of that class counts, not a particular
            // one.
            if (activity.getClass().getName().equals(clazz.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Activities already finishing are skipped; the list itself is not changed here.
     */
    public void finishAll() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * finish other activity
     *
     * @param activity current activity
     */
    public void finishOther(Activity activity) {
        for (Activity act : activities) {
            // Identity is judged by hashCode, so any activity whose hash equals the given one is
            // also left running.
            if (act.hashCode() != activity.hashCode() && !act.isFinishing()) {
                act.finish();
            }
        }
    }

    public Activity getCurrentActivity() {
        Reference reference = currentActivity;
        // Null when nothing was set yet or the activity has been garbage collected.
        return reference != null ? (Activity) reference.get() : null;
    }

    /**
     * remove activity
     *
     * @param activity removed activity
     */
    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void setCurrentActivity(Activity activity) {
        Reference reference = currentActivity;
        // The weak reference is replaced only when a different activity arrives, or when none was
        // held before.
        if (reference == null || !activity.equals(reference.get())) {
            currentActivity = new WeakReference(activity);
        }
    }
}
