/*
 * One-method callback interface whose only member takes no arguments.
 */
package kr.co.evnenia.kyowonparentapp.mvp.interfaces;

public interface OnDialogFragmentListener {
    void onDialogFragmentDismiss();
}
