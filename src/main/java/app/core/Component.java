package app.core;

// what LocalTimeConverter.createComponent hands out: a part the converters are built from
public interface Component {
}
