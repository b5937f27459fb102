/*
 * Singly linked list in which each addFirst moves the element to the head, first removing its
 * first equal copy; Objects.equals is used, so null works.
 */
package com.velvovik.sdk.base;

import java.util.Objects;

/**
 * A list of elements where the most recent addition always location on the head.
 */
public class MostRecentList<T> {

    public static final class Node<T> {

        public final T value;
        public Node<T> next;

        public Node(T value, Node<T> next) {
            this.value = value;
            this.next = next;
        }
    }

    public Node<T> head;

    public final void addFirst(T element) {
        Node<T> previous = null;
        Node<T> next = head;
        while (next != null) {
            if (!Objects.equals(next.value, element)) {
                previous = next;
                next = next.next;
            } else {
                if (previous == null) {
                    head = next.next;
                } else {
                    previous.next = next.next;
                }
                break;
            }
        }
        // The new node is pushed whether or not a copy was found; A,B,C followed by addFirst(B)
        // gives B,A,C.
        head = new Node<>(element, head);
    }
}
