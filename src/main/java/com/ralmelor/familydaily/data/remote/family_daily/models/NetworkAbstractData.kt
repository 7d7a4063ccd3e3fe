/*
 * Declares an abstract base type for remote models that has no members.
 */
package com.ralmelor.familydaily.data.remote.family_daily.models

abstract class NetworkAbstractData
