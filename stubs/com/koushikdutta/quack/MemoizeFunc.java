// Stand-in for the Quack JavaScript engine: a memoized value producer.
package com.koushikdutta.quack;

public interface MemoizeFunc {
    Object process();
}
