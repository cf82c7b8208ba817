/*
 * Spring Data repository for common data records; each query is derived from its method name, and
 * the list queries come back ordered by serial.
 */
package com.belvalor.data.repository;

import com.belvalor.data.entity.CommonData;

import java.util.Collection;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface CommonDataRepository extends JpaRepository<CommonData, String> {

    List<CommonData> findByNameAndParentIdAndBusinessKey(String name, String parentId, String businessKey);

    /**
     * Matches any of the given business keys.
     */
    List<CommonData> findByParentIdAndBusinessKeyInOrderBySerial(String parentId, Collection<String> businessKey);

    List<CommonData> findByParentIdOrderBySerial(String parentId);

    List<CommonData> findByBusinessKeyInOrderBySerial(Collection<String> businessKey);
}
