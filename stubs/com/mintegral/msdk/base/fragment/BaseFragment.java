/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.base.fragment.BaseFragment): type only here.
 */
package com.mintegral.msdk.base.fragment;

public class BaseFragment {
}
