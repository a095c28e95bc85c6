/*
 * Declares an interface that extends kotlinx.coroutines Flow of T and adds no members of its own.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface TypedEmitter<T> : Flow<T>
