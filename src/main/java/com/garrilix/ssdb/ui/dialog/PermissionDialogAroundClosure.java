package com.garrilix.ssdb.ui.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that forwards an intercepted click to PermissionDialog.handleClick.
 */
public class PermissionDialogAroundClosure extends AroundClosure
{
  public PermissionDialogAroundClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  } 

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    // The state array must hold the dialog, the clicked View and the JoinPoint, in that order.
    Object[] arrayOfObject = this.state;
    PermissionDialog.handleClick((PermissionDialog)arrayOfObject[0], (View)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    // Returns null because handleClick produces no value for the advised call.
    return null;
  }
}
