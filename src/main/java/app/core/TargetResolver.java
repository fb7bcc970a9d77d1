package app.core;

// resolves a relative target against a label (ResolverChain through TokenStore)
public interface TargetResolver {
    Object resolveRelative(Object target, String label);
}
