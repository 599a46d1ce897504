/*
 * Abstract BaseFragment subclass that adds no members, so its subclasses inherit BaseFragment
 * behaviour unchanged.
 */
package com.melnelia.belralor.ui.rrate;

import app.ui.action.BaseFragment;

public abstract class RRateFragment extends BaseFragment
{

}
