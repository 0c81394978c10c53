/*
 * Declares an empty repository class with no fields or methods.
 */
package bririvan.com.dingchat.repository;

public class RomoteRepository {
}
