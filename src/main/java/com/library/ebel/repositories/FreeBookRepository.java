/*
 * Declares FreeBookRepository, a class with no fields or methods.
 */
package com.library.ebel.repositories;

public class FreeBookRepository {
}
