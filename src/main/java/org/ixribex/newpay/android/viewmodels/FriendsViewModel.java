/*
 * Empty view-model subclass that adds nothing to BaseViewModel's behaviour.
 */
package org.ixribex.newpay.android.viewmodels;

public class FriendsViewModel extends BaseViewModel {
}
