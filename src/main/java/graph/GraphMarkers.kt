/*
 * Declares empty marker interfaces that type the elements GraphOperations handles.
 */
package graph

/**
 * The element kinds GraphOperations works on. Like kotlin-reflect's type-model markers they
 * declare no members; implementers of GraphOperations supply the behaviour.
 */
interface Edge

interface WrappedEdge

interface Node

interface SpanNode

interface SpanView

interface Graph

interface Port

interface Vertex

interface VertexCollection

interface EdgeSource

interface EdgeStatus
