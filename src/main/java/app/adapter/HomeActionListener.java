/*
 * Declares three argument-free callbacks for an implementing class to handle.
 */
package app.adapter;

public interface HomeActionListener {
    public void openNewLockedDetail();

    public void openNewPendingDetail();

    public void openTransaction();
}
