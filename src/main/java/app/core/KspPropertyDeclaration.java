package app.core;

import com.google.devtools.ksp.symbol.Origin;

import java.util.List;
import java.util.Set;

public interface KspPropertyDeclaration extends KSDeclaration {
    @Override
    Object accept(NodeVisitor nodeVisitor, Object obj);

    KsTypeReference asMemberOf(KsTypeReference ksTypeReference);

    @Override
    Sequence findActuals();

    @Override
    Sequence findExpects();

    KspPropertyDeclaration findOverridee();

    @Override
    Sequence getAnnotations();

    KsTypeNode getExtensionReceiver();

    KspFunctionDeclaration getGetter();

    boolean getHasBackingField();

    @Override
    KSFile getContainingFile();

    @Override
    Origin getOrigin();

    @Override
    String getDocString();

    @Override
    KSLocation getLocation();

    @Override
    KSName getPackageName();

    @Override
    KSParentDeclaration getParent();

    @Override
    KSDeclaration getParentDeclaration();

    @Override
    KSName getQualifiedName();

    ValueParameterDeclaration getSetter();

    @Override
    KSName getSimpleName();

    KsTypeNode getType();

    @Override
    List getTypeParameters();

    @Override
    boolean isActual();

    boolean isDelegated();

    @Override
    boolean isExpect();

    boolean isMutable();

    @Override
    Set getModifiers();
}
