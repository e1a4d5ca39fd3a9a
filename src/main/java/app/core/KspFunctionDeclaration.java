/*
 * Declares a function symbol over KspReceiverDeclaration for visitor-based processing: it repeats
 * the inherited accessors, types getReceiver as KspPropertyDeclaration and adds getReturnType.
 */
package app.core;

import com.google.devtools.ksp.symbol.Origin;

import java.util.Set;

public interface KspFunctionDeclaration extends KspReceiverDeclaration {
   @Override
   Object accept(KspVisitor visitor, Object data);

   @Override
   KSAnnotations getAnnotations();

   @Override
   KSLocation getLocation();

   @Override
   Set getModifiers();

   @Override
   Origin getOrigin();

   @Override
   KSParentDeclaration getParent();

   @Override
   KspPropertyDeclaration getReceiver();

   KspType getReturnType();
}
