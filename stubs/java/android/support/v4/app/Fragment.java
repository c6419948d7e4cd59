/*
 * STAND-IN, not the support library: the shrunk support Fragment that UpdatesFragment extends,
 * rebuilt on android.app.Fragment. The framework's callbacks are handed to the shrunk names:
 * a(Activity) attach, a(Bundle) create, a(LayoutInflater, ViewGroup, Bundle) create view,
 * d(Bundle) save state, g_() detach; j() gives the activity; E holds the child fragment manager.
 */
package android.support.v4.app;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends android.app.Fragment {

    FragmentManager E;

    @Override
    public final void onAttach(Activity activity) {
        a(activity);
    }

    public void a(Activity activity) {
        super.onAttach(activity);
        E = getChildFragmentManager();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        a(savedInstanceState);
    }

    public void a(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        d(outState);
    }

    public void d(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onDetach() {
        g_();
    }

    public void g_() {
        super.onDetach();
    }

    public final Activity j() {
        return getActivity();
    }
}
