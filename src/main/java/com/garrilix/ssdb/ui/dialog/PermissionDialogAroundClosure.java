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
    ((PermissionDialog)arrayOfObject[0]).onClick((View)arrayOfObject[1]);
    // Returns null because onClick produces no value for the advised call.
    return null;
  }
}
